/*
 * Holds one holder's symbiote state, which is a type number, transformed and blade flags, and an
 * ability cooldown, and converts it to and from a CompoundTag so it can be persisted. The setters
 * assign their fields directly with no range or validity checks. The two cooldown accessor pairs
 * read and write the same field.
 */
package com.renvovan.symbyotesmod.capability;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * Our Symbiote capability. This is the "data holder".
 * Its state is saved to and loaded from NBT.
 */
public class SymbioteCapability implements INBTSerializable<CompoundTag> {
    /**
     * Any int is accepted, and 0 is the value a fresh instance starts with.
     */
    private int symbioteType = 0;
    private boolean isTransformed = false;
    private boolean bladeActive = false;
    private int abilityCooldown = 0;

    // --- Getters & Setters ---

    public int getSymbioteType() { return symbioteType; }
    public void setSymbioteType(int type) { this.symbioteType = type; }

    public boolean isTransformed() { return isTransformed; }
    public void setTransformed(boolean transformed) { this.isTransformed = transformed; }

    public boolean isBladeActive() { return bladeActive; }
    public void setBladeActive(boolean active) { this.bladeActive = active; }

    public int getAbilityCooldown() { return abilityCooldown; }
    public void setAbilityCooldown(int cooldown) { this.abilityCooldown = cooldown; }

    // Aliases for getAbilityCooldown / setAbilityCooldown
    public int getCooldown() { return abilityCooldown; }
    public void setCooldown(int cooldown) { this.abilityCooldown = cooldown; }

    // Helper for cloning data from another instance
    public void copyFrom(SymbioteCapability other) {
        // Copies the fields one by one, so afterwards both instances hold equal but independent
        // values, and later changes to either do not affect the other; other must not be null.
        this.symbioteType = other.symbioteType;
        this.isTransformed = other.isTransformed;
        this.bladeActive = other.bladeActive;
        this.abilityCooldown = other.abilityCooldown;
    }

    // --- NBT Serialization ---
    
    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        // Each field is written under a fixed key. These key strings are the contract with
        // deserializeNBT and with already saved data, so renaming one here alone loses the stored
        // value on the next load.
        nbt.m_128405_("type", symbioteType);
        nbt.m_128379_("transformed", isTransformed);
        nbt.m_128379_("blade", bladeActive);
        nbt.m_128405_("cooldown", abilityCooldown);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        // Reads the same four keys back and overwrites every field; nbt must not be null.
        symbioteType = nbt.m_128451_("type");
        isTransformed = nbt.m_128471_("transformed");
        bladeActive = nbt.m_128471_("blade");
        abilityCooldown = nbt.m_128451_("cooldown");
    }
}
