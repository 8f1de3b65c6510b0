// Game stand-in.
package net.minecraftforge.network;

import net.minecraft.world.entity.Entity;

import java.util.function.Supplier;

public class PacketDistributor<T> {
    public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>();

    public PacketTarget with(Supplier<T> target) { return new PacketTarget(target); }

    public record PacketTarget(Supplier<?> target) {}
}
