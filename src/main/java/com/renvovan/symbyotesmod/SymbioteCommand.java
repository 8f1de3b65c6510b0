/*
 * Registers a command that sets the calling player's symbiote type by name and transforms them at
 * once. The typed word is mapped to a type id, written to the capability and synced to the caller
 * and trackers with PacketSyncSymbiote. A confirmation is then sent back to the command source.
 */
package com.renvovan.symbyotesmod;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.renvovan.symbyotesmod.capability.SymbioteProvider;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.PacketDistributor;

public class SymbioteCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The node tree is symbiote, then set, then a single type word; the requires check passes
        // only when m_6761_(2) holds.
        dispatcher.register(Commands.m_82127_("symbiote")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82127_("set")
                        .then(Commands.m_82129_("type", StringArgumentType.word())
                                .suggests((context, builder) -> {
                                    // These are suggestions only; any word can be typed, and the
                                    // switch below decides what it means.
                                    builder.suggest("venom");
                                    builder.suggest("carnage");
                                    builder.suggest("agony");
                                    builder.suggest("anti-venom");
                                    builder.suggest("human");
                                    return builder.buildFuture();
                                })
                                .executes(context -> {
                                    String type = StringArgumentType.getString(context, "type");
                                    ServerPlayer player = context.getSource().m_81375_();
                                    // The word is lower-cased first, so "Venom" maps to 1; "human"
                                    // and any other unlisted word fall to 0, which also sets
                                    // transformed to false.
                                    int typeId = switch (type.toLowerCase()) {
                                        case "venom" -> 1;
                                        case "carnage" -> 2;
                                        case "agony" -> 3;
                                        case "anti-venom" -> 4;
                                        default -> 0;
                                    };

                                    player.getCapability(SymbioteProvider.SYMBIOTE_CAPABILITY).ifPresent(cap -> {
                                        cap.setSymbioteType(typeId);
                                        cap.setTransformed(typeId > 0);

                                        RenvovanMod.PACKET_HANDLER.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player),
                                                new PacketSyncSymbiote(player.m_19879_(), typeId, cap.isTransformed(), false));

                                        // The reply echoes the typed word in upper case, so
                                        // "agony" shows as AGONY.
                                        context.getSource().m_288197_(() -> Component.m_237113_("§aBaşarıyla §l" + type.toUpperCase() + "§r §aoldun!"), true);
                                    });
                                    // Returns 1 on every run, including when the capability is
                                    // absent and nothing changes.
                                    return 1;
                                }))));
    }
}
