/*
 * Handles the ability key on the server as an empty client-to-server message that acts on the
 * sender's capability. Only transformed hosts are affected: type 4 gets a heal that has a
 * cooldown, type 2 toggles its blade, and every transformed type is then re-synced to the sender
 * and all trackers.
 */
package com.renvovan.symbyotesmod;

import com.renvovan.symbyotesmod.capability.SymbioteProvider;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class PacketAbility {

    /**
     * The message has no payload, so decode just builds a new instance.
     */
    public static void encode(PacketAbility msg, FriendlyByteBuf buf) {}

    public static PacketAbility decode(FriendlyByteBuf buf) {
        return new PacketAbility();
    }

    public static void handle(PacketAbility msg, Supplier<NetworkEvent.Context> ctx) {
        // The work is queued to run on the main thread, while setPacketHandled is called at once,
        // outside the queued task.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null) {
                player.getCapability(SymbioteProvider.SYMBIOTE_CAPABILITY).ifPresent(cap -> {
                    if (cap.isTransformed()) {
                        if (cap.getSymbioteType() == 4) {
                            // This passes only at 0 or below; it sets m_21153_ from m_21233_ and
                            // stores 20 * 60 = 1200 as the new ability cooldown.
                            if (cap.getAbilityCooldown() <= 0) {
                                player.m_21153_(player.m_21233_());
                                cap.setAbilityCooldown(20 * 60);
                            }
                        } else if (cap.getSymbioteType() == 2) {
                            boolean newState = !cap.isBladeActive();
                            cap.setBladeActive(newState);
                            String mesaj = newState ? "§c§lBıçak Açık!" : "§7§lBıçak Kapalı";
                            player.m_213846_(Component.m_237113_(mesaj));
                        }

                        // The sync is sent for every transformed type, including types the
                        // branches above leave unchanged.
                        RenvovanMod.PACKET_HANDLER.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player),
                                new PacketSyncSymbiote(player.m_19879_(), cap.getSymbioteType(), cap.isTransformed(), cap.isBladeActive()));
                    }
                });
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
