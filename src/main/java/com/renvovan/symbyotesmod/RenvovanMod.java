/*
 * Connects the symbiote mod to Forge. The constructor registers the three packet types on one
 * network channel. Static listeners on the Forge bus give every player a symbiote capability,
 * carry its data over when Forge replaces a player entity with a clone, and add the symbiote
 * command. The capability type itself is registered from the nested class, whose listener runs on
 * the mod bus during loading.
 */
package com.renvovan.symbyotesmod;

import com.renvovan.symbyotesmod.capability.SymbioteCapability;
import com.renvovan.symbyotesmod.capability.SymbioteProvider;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's main class: the packet channel, and the capability's and command's listeners on the Forge bus. The
 * nested class below holds the mod-bus listener.
 */
@Mod("symbyotesmod")
@Mod.EventBusSubscriber(modid = "symbyotesmod")
public class RenvovanMod {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both version checks use equals, so a client and a server share this channel only when each
     * side's version string is exactly "1". Changing it on one side makes the other side refuse
     * the connection.
     */
    public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("symbyotesmod", "main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public RenvovanMod() {
        // The ids come out as 0, 1 and 2 in this order, and each packet is identified on the wire
        // by its id. Client and server must therefore register the same packets in the same order,
        // because inserting one in the middle shifts every later id.
        int id = 0;
        PACKET_HANDLER.registerMessage(id++, PacketToggleSymbiote.class, PacketToggleSymbiote::encode, PacketToggleSymbiote::decode, PacketToggleSymbiote::handle);
        PACKET_HANDLER.registerMessage(id++, PacketAbility.class, PacketAbility::encode, PacketAbility::decode, PacketAbility::handle);
        PACKET_HANDLER.registerMessage(id++, PacketSyncSymbiote.class, PacketSyncSymbiote::encode, PacketSyncSymbiote::decode, PacketSyncSymbiote::handle);
    }

    @SubscribeEvent
    public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Only players get the provider, so for any other entity the symbiote lookups find no
        // capability.
        if (event.getObject() instanceof Player) {
            event.addCapability(new ResourceLocation("symbyotesmod", "symbiote"), new SymbioteProvider());
        }
    }

    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        // The dead player's capabilities are already invalidated, so they are revived for the copy only.
        event.getOriginal().reviveCaps();
        // The copy happens only when both the old and the new player expose the capability;
        // otherwise the new player keeps whatever its own provider started with.
        event.getOriginal().getCapability(SymbioteProvider.SYMBIOTE_CAPABILITY).ifPresent(oldCap ->
                event.getEntity().getCapability(SymbioteProvider.SYMBIOTE_CAPABILITY).ifPresent(newCap -> newCap.copyFrom(oldCap)));
        event.getOriginal().invalidateCaps();
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        SymbioteCommand.register(event.getDispatcher());
    }

    @Mod.EventBusSubscriber(modid = "symbyotesmod", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModBusEvents {
        /**
         * Capability types are registered through an event on the mod bus, which is why this
         * listener sits in its own class with bus MOD rather than beside the Forge-bus listeners
         * above.
         */
        @SubscribeEvent
        public static void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
            event.register(SymbioteCapability.class);
        }
    }
}
