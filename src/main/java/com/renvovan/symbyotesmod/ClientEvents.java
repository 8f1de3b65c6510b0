/*
 * Binds two client key mappings that turn key presses into packets for the server, and attaches
 * SymbioteEyesLayer to the player renderers. The mod-bus listeners register both keys and add the
 * layer once at startup. After that, the Forge-bus listener checks both keys on each key input
 * event and sends PacketToggleSymbiote or PacketAbility, so every state change is decided on the
 * server.
 */
package com.renvovan.symbyotesmod;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listeners on the Forge bus, client side only. The nested class below holds the mod-bus listeners.
 */
@Mod.EventBusSubscriber(modid = "symbyotesmod", value = Dist.CLIENT)
public class ClientEvents {
    /**
     * Defaults to the V key; it must be registered in onKeyRegister before the game reads it.
     */
    public static final KeyMapping KEY_TRANSFORM = new KeyMapping("key.symbyote.transform", InputConstants.KEY_V, "key.categories.symbyote");
    public static final KeyMapping KEY_ABILITY = new KeyMapping("key.symbyote.ability", InputConstants.KEY_R, "key.categories.symbyote");

    /**
     * Key and layer registration listen on the mod bus, unlike the other listeners in this class.
     */
    @Mod.EventBusSubscriber(modid = "symbyotesmod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModBusEvents {
        @SubscribeEvent
        public static void onKeyRegister(RegisterKeyMappingsEvent event) {
            event.register(KEY_TRANSFORM);
            event.register(KEY_ABILITY);
        }

        @SubscribeEvent
        public static void addLayers(EntityRenderersEvent.AddLayers event) {
            // These two skin names are looked up; a null renderer for either is skipped, so one
            // missing model does not stop the other from getting the layer.
            String[] skins = {"default", "slim"};
            for (String skin : skins) {
                PlayerRenderer renderer = event.getSkin(skin);
                if (renderer != null) {
                    renderer.m_115326_(new SymbioteEyesLayer(renderer));
                }
            }
        }
    }

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        // Each key is checked separately, so one input event can send both packets when both
        // report true.
        if (KEY_TRANSFORM.m_90859_()) {
            RenvovanMod.PACKET_HANDLER.sendToServer(new PacketToggleSymbiote());
        }
        if (KEY_ABILITY.m_90859_()) {
            RenvovanMod.PACKET_HANDLER.sendToServer(new PacketAbility());
        }
    }
}
