// Game stand-in.
package net.minecraft.world.damagesource;

public class DamageTypes {
    /**
     * These are plain strings in this stub; the game uses registry keys of damage types.
     */
    public static final String f_268631_ = "in_fire", f_268468_ = "on_fire";
}
