// Stand-in for the game, not its code (see README).
package net.minecraft.world.level.block.entity;

public class BellBlockEntity extends BlockEntity {
    public boolean f_58814_;
}
