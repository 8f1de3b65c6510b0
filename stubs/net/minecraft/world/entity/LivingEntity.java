// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private float health = 20, maxHealth = 20;

    public LivingEntity(Level level, int id) { super(level, id); }

    public float m_21223_() { return health; }
    public void m_21153_(float value) { health = Math.max(0, Math.min(value, maxHealth)); }
    public float m_21233_() { return maxHealth; }
    /** No effect can be given here, so there is none to remove. */
    public boolean m_21219_() { return false; }
}
