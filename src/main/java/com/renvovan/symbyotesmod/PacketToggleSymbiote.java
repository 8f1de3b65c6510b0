/*
 * Handles the transform key on the server by flipping the sender's transformed flag under the
 * cooldown rule, then syncs the result to the sender and all trackers.
 */
package com.renvovan.symbyotesmod;

import com.renvovan.symbyotesmod.capability.SymbioteProvider;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class PacketToggleSymbiote {

    /**
     * There is no payload, because the handler takes the sender from the network context.
     */
    public static void encode(PacketToggleSymbiote msg, FriendlyByteBuf buf) {}

    public static PacketToggleSymbiote decode(FriendlyByteBuf buf) {
        return new PacketToggleSymbiote();
    }

    public static void handle(PacketToggleSymbiote msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null) {
                player.getCapability(SymbioteProvider.SYMBIOTE_CAPABILITY).ifPresent(cap -> {
                    // Sersemleme süresi dolmadan yeniden dönüşülemez
                    if (cap.getSymbioteType() > 0 && (cap.isTransformed() || cap.getCooldown() <= 0)) {
                        cap.setTransformed(!cap.isTransformed());
                        RenvovanMod.PACKET_HANDLER.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player),
                                new PacketSyncSymbiote(player.m_19879_(), cap.getSymbioteType(), cap.isTransformed(), cap.isBladeActive()));
                    }
                });
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
