// Game stand-in.
package net.minecraft.world.level.block.entity;

public class BellBlockEntity extends BlockEntity {
    public boolean f_58814_;
}
