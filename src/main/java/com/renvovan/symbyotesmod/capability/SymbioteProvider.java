/*
 * Gives the object this provider is attached to a single SymbioteCapability, answering capability
 * lookups and passing NBT save and load through to it. createSymbiote builds the backend lazily.
 * The LazyOptional, serializeNBT and deserializeNBT all go through it, so they share one instance
 * whichever of them runs first.
 */
package com.renvovan.symbyotesmod.capability;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The Provider exposes our SymbioteCapability and saves/loads it via NBT.
 */
public class SymbioteProvider implements ICapabilityProvider, INBTSerializable<CompoundTag> {
    
    // This is the static key Forge uses to identify our capability
    public static Capability<SymbioteCapability> SYMBIOTE_CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});

    /**
     * Null until first requested, then kept for the provider's lifetime.
     */
    private SymbioteCapability backend = null;
    /**
     * The supplier runs when the optional is first resolved and returns the same backend used for
     * saving and loading.
     */
    private final LazyOptional<SymbioteCapability> optional = LazyOptional.of(this::createSymbiote);

    // Initialize the backend data instance if it doesn't exist
    private SymbioteCapability createSymbiote() {
        if (this.backend == null) {
            this.backend = new SymbioteCapability();
        }
        return this.backend;
    }

    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Compares identity with the static key, and the side argument is ignored; any other
        // capability gets an empty optional.
        if (cap == SYMBIOTE_CAPABILITY) {
            return optional.cast();
        }
        return LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        return createSymbiote().serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        // Loads into the existing backend in place, so references already obtained through the
        // optional see the loaded values.
        createSymbiote().deserializeNBT(nbt);
    }
}
