// Stand-in for the game, not its code (see README).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    void draw(Object model);
}
