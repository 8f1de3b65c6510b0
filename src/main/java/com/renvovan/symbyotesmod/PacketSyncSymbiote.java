/*
 * Carries one entity's symbiote state from the server to clients and copies it into that entity's
 * capability on the receiving side. The toggle, ability, command and forced-detransform paths all
 * send it after they change state, so SymbioteEyesLayer draws from matching data.
 */
package com.renvovan.symbyotesmod;

import com.renvovan.symbyotesmod.capability.SymbioteProvider;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

public class PacketSyncSymbiote {
    private final int entityId;
    private final int type;
    private final boolean transformed;
    private final boolean blade;

    public PacketSyncSymbiote(int entityId, int type, boolean transformed, boolean blade) {
        this.entityId = entityId;
        this.type = type;
        this.transformed = transformed;
        this.blade = blade;
    }

    /**
     * The field order of int, int, boolean, boolean must match decode exactly, or every later
     * value would be read into the wrong field.
     */
    public static void encode(PacketSyncSymbiote msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.entityId);
        buf.writeInt(msg.type);
        buf.writeBoolean(msg.transformed);
        buf.writeBoolean(msg.blade);
    }

    public static PacketSyncSymbiote decode(FriendlyByteBuf buf) {
        return new PacketSyncSymbiote(buf.readInt(), buf.readInt(), buf.readBoolean(), buf.readBoolean());
    }

    public static void handle(PacketSyncSymbiote msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // The id is resolved with m_6815_ on f_91073_; an unknown id or an entity that is not
            // living leaves the state unchanged.
            Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(msg.entityId);
            if (entity instanceof LivingEntity living) {
                living.getCapability(SymbioteProvider.SYMBIOTE_CAPABILITY).ifPresent(cap -> {
                    cap.setSymbioteType(msg.type);
                    cap.setTransformed(msg.transformed);
                    cap.setBladeActive(msg.blade);
                });
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
