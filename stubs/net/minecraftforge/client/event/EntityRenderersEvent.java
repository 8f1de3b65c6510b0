// Game stand-in.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;

import java.util.Map;

public class EntityRenderersEvent {
    public record AddLayers(Map<String, PlayerRenderer> skins) {
        public PlayerRenderer getSkin(String name) { return skins.get(name); }
    }
}
