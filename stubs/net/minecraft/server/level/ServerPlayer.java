// Game stand-in.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public ServerPlayer(Level level, int id) { super(level, id); }

    public void m_213846_(Component message) { m_5661_(message, false); }
}
