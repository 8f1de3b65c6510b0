/*
 * Server-side rules for symbiote hosts, driven by Forge events that act on each player's
 * capability. The player tick applies the type-2 movement change and counts down the cooldown. The
 * hurt listener raises some damage for transformed players. The bell scan and the explosion
 * listener both call forceDetransform, which drops the form, syncs clients and sets the cooldown
 * that PacketToggleSymbiote checks before it lets a player transform again.
 */
package com.renvovan.symbyotesmod;

import com.renvovan.symbyotesmod.capability.SymbioteCapability;
import com.renvovan.symbyotesmod.capability.SymbioteProvider;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.BellBlock;
import net.minecraft.world.level.block.entity.BellBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = "symbyotesmod")
public class CommonEvents {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Runs once per tick, in the END phase and on the server only, so client copies change
        // only through PacketSyncSymbiote.
        if (event.phase == TickEvent.Phase.END && event.side.isServer()) {
            Player player = event.player;
            player.getCapability(SymbioteProvider.SYMBIOTE_CAPABILITY).ifPresent(cap -> {
                if (cap.isTransformed()) {
                    // Type 2 ("carnage" in SymbioteCommand) while f_19862_ holds: the middle
                    // velocity argument becomes 0.3 and f_19789_ is zeroed, while f_82479_ and
                    // f_82481_ are kept from m_20184_.
                    if (cap.getSymbioteType() == 2 && player.f_19862_) {
                        player.m_20334_(player.m_20184_().f_82479_, 0.3D, player.m_20184_().f_82481_);
                        player.f_19789_ = 0.0F;
                    }
                }
                // The cooldown drops by one each time f_19797_ is a multiple of 20 and stops at 0,
                // so the 10 set by forceDetransform takes ten such steps, about 200 ticks. This
                // runs whether or not the player is transformed.
                if (player.f_19797_ % 20 == 0 && cap.getCooldown() > 0) {
                    cap.setCooldown(cap.getCooldown() - 1);
                }
            });
        }
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (event.getEntity() instanceof Player player) {
            player.getCapability(SymbioteProvider.SYMBIOTE_CAPABILITY).ifPresent(cap -> {
                if (cap.isTransformed()) {
                    // Only transformed hosts are affected; a hit that matches any of the three
                    // checks is scaled by 1.5, so 4 damage becomes 6.
                    if (player.m_6060_() || event.getSource().m_276093_(DamageTypes.f_268631_) || event.getSource().m_276093_(DamageTypes.f_268468_)) {
                        event.setAmount(event.getAmount() * 1.5f);
                    }
                }
            });
        }
    }

    @SubscribeEvent
    public static void onBellCheck(LivingEvent.LivingTickEvent event) {
        if (event.getEntity() instanceof Player player) {
            // Runs every 10th tick and only where f_46443_ is false; the box spans offsets -10 to
            // 10 on each axis, which is 21 cubed, or 9261 positions per scan.
            if (!player.m_9236_().f_46443_ && player.f_19797_ % 10 == 0) {
                player.getCapability(SymbioteProvider.SYMBIOTE_CAPABILITY).ifPresent(cap -> {
                    // 10 blok içinde çalan bir çan simbiyotu düşürür
                    BlockPos pos = player.m_20183_();
                    int range = 10;
                    for (BlockPos p : BlockPos.m_121940_(pos.m_7918_(-range, -range, -range), pos.m_7918_(range, range, range))) {
                        BlockState state = player.m_9236_().m_8055_(p);
                        if (state.m_60734_() instanceof BellBlock) {
                            BlockEntity be = player.m_9236_().m_7702_(p);
                            if (be instanceof BellBlockEntity bell && bell.f_58814_) {
                                forceDetransform(player, cap);
                                // One ringing bell is enough, so the scan stops at the first
                                // match.
                                break;
                            }
                        }
                    }
                });
            }
        }
    }

    @SubscribeEvent
    public static void onExplosion(ExplosionEvent.Detonate event) {
        // Only players in the explosion's affected list are tested, so a nearby player outside
        // that list is not detransformed.
        for (Entity entity : event.getAffectedEntities()) {
            if (entity instanceof Player player) {
                player.getCapability(SymbioteProvider.SYMBIOTE_CAPABILITY).ifPresent(cap -> {
                    // 8 blok içindeki patlamalar (kare mesafe 64)
                    if (player.m_20238_(event.getExplosion().getPosition()) < 64.0) {
                        forceDetransform(player, cap);
                    }
                });
            }
        }
    }

    /**
     * When the player is transformed, this clears the form, sends the new state to the player and
     * every tracker, calls m_21219_ and shows the first message; otherwise it only shows the
     * second message. In both cases the cooldown is set to 10, so a repeated trigger restarts the
     * lockout instead of adding to it.
     */
    private static void forceDetransform(Player player, SymbioteCapability cap) {
        if (cap.isTransformed()) {
            cap.setTransformed(false);
            RenvovanMod.PACKET_HANDLER.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player),
                    new PacketSyncSymbiote(player.m_19879_(), cap.getSymbioteType(), cap.isTransformed(), cap.isBladeActive()));
            player.m_21219_();
            player.m_5661_(Component.m_237113_("§c§lSimbiyot yüksek sesten kaçtı! 10 saniye dönüşemezsin!"), true);
        } else {
            player.m_5661_(Component.m_237113_("§c§lYüksek ses seni sersemletti! 10 saniye simbiyota dönüşemezsin!"), true);
        }
        cap.setCooldown(10);
    }
}
