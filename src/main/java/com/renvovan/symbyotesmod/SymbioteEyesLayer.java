/*
 * Client render layer that draws symbiote eye textures over the player model. For each rendered
 * player it reads the capability that PacketSyncSymbiote keeps up to date. When the player is
 * transformed, it picks one of four textures by type and renders the parent model again with that
 * texture.
 */
package com.renvovan.symbyotesmod;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.renvovan.symbyotesmod.capability.SymbioteProvider;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class SymbioteEyesLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

    /**
     * Textures under the mod namespace; ids 1 to 4 in the switch below select them in this order.
     */
    private static final ResourceLocation VENOM_EYES = new ResourceLocation("symbyotesmod", "textures/venom_eyes.png");
    private static final ResourceLocation CARNAGE_EYES = new ResourceLocation("symbyotesmod", "textures/carnage_eyes.png");
    private static final ResourceLocation AGONY_EYES = new ResourceLocation("symbyotesmod", "textures/agony_eyes.png");
    private static final ResourceLocation ANTIVENOM_EYES = new ResourceLocation("symbyotesmod", "textures/antivenom_eyes.png");

    public SymbioteEyesLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> renderer) {
        super(renderer);
    }

    /**
     * Called for each player drawn by a renderer that ClientEvents.addLayers gave this layer,
     * which covers the "default" and "slim" models.
     */
    @Override
    public void m_6494_(PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight,
                        AbstractClientPlayer pEntity, float pLimbSwing, float pLimbSwingAmount,
                        float pPartialTick, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {

        pEntity.getCapability(SymbioteProvider.SYMBIOTE_CAPABILITY).ifPresent(cap -> {
            if (cap.isTransformed()) {
                ResourceLocation res = switch (cap.getSymbioteType()) {
                    case 1 -> VENOM_EYES;
                    case 2 -> CARNAGE_EYES;
                    case 3 -> AGONY_EYES;
                    case 4 -> ANTIVENOM_EYES;
                    // Type 0, or any id outside 1 to 4, yields null, so nothing is drawn.
                    default -> null;
                };

                if (res != null) {
                    // Draws the model from m_117386_ with all four colour factors at 1.0, through
                    // the RenderType that m_110452_ builds for the chosen texture.
                    VertexConsumer vertexConsumer = pBuffer.m_6299_(RenderType.m_110452_(res));
                    this.m_117386_().m_7695_(pMatrixStack, vertexConsumer, pPackedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
                }
            }
        });
    }
}
