// Stand-in for the game, not its code (see README).
package net.minecraft.world.damagesource;

public record DamageSource(String type) {
    public boolean m_276093_(String key) { return type.equals(key); }
}
