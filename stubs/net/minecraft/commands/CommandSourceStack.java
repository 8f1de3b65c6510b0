// Game stand-in.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.SyntaxException;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer player, int permission) {
    public boolean m_6761_(int level) { return permission >= level; }
    public ServerPlayer m_81375_() throws SyntaxException { if (player == null) throw new SyntaxException("A player is required"); return player; }
    /**
     * The broadcast flag is ignored; in the game, a true flag also informs other operators.
     */
    public void m_288197_(java.util.function.Supplier<Component> message, boolean broadcast) { player.messages.add("feedback: " + message.get().text()); }
}
