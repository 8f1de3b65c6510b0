// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

import java.util.Map;

public class Entity implements ICapabilityProvider {
    private final Level level;
    private final int id;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;
    private boolean valid = true;
    public Vec3 position = new Vec3(0, 64, 0), motion = new Vec3(0, 0, 0);
    public boolean f_19862_, onFire;
    public float f_19789_;
    public int f_19797_;

    /** Takes the place of the level's entity with this id. */
    public Entity(Level level, int id) {
        this.level = level;
        this.id = id;
        // The game's constructor never adds the entity to its level; here, construction alone
        // replaces any entity with the same id.
        level.entities.put(id, this);
        capabilities = MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(this)).capabilities;
    }

    public int m_19879_() { return id; }
    public Level m_9236_() { return level; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(position.f_82479_), (int) Math.floor(position.f_82480_), (int) Math.floor(position.f_82481_)); }
    public Vec3 m_20184_() { return motion; }
    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public boolean m_6060_() { return onFire; }
    public double m_20238_(Vec3 to) { return Math.pow(to.f_82479_ - position.f_82479_, 2) + Math.pow(to.f_82480_ - position.f_82480_, 2) + Math.pow(to.f_82481_ - position.f_82481_, 2); }
    public void invalidateCaps() { valid = false; }
    public void reviveCaps() { valid = true; }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : capabilities.values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (valid && found.isPresent()) return found;
        }
        return LazyOptional.empty();
    }

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        // Only capability data is written, each entry at the top of the tag under its provider's
        // location. Forge instead nests this data under a ForgeCaps compound.
        capabilities.forEach((key, provider) -> { if (provider instanceof INBTSerializable<?> saved) tag.put(key.toString(), saved.serializeNBT()); });
        return tag;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void load(CompoundTag tag) {
        capabilities.forEach((key, provider) -> { if (provider instanceof INBTSerializable saved && tag.get(key.toString()) instanceof CompoundTag data) saved.deserializeNBT(data); });
    }
}
