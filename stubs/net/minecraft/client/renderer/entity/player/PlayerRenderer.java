// Game stand-in.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;

import java.util.ArrayList;
import java.util.List;

public class PlayerRenderer implements RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    private final PlayerModel<AbstractClientPlayer> model = new PlayerModel<>();
    /**
     * Starts empty, whereas the game's player renderer adds its own layers, such as armour and
     * held items.
     */
    private final List<RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>>> layers = new ArrayList<>();

    public PlayerModel<AbstractClientPlayer> m_7200_() { return model; }
    public boolean m_115326_(RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> layer) { return layers.add(layer); }
    /** Draws the layers only. */
    public void render(AbstractClientPlayer player, MultiBufferSource buffer) { layers.forEach(layer -> layer.m_6494_(new PoseStack(), buffer, 0, player, 0, 0, 0, 0, 0, 0)); }
}
