// Stand-in for the game, not its code (see README).
package net.minecraft.world.level.block;

public class BellBlock extends Block {}
