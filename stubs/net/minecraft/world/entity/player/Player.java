// Game stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import java.util.ArrayList;
import java.util.List;

public class Player extends LivingEntity {
    /** What the player was shown, each line as "chat: …", "action bar: …" and the like. */
    public final List<String> messages = new ArrayList<>();

    public Player(Level level, int id) { super(level, id); }

    public void m_5661_(Component message, boolean actionBar) { messages.add((actionBar ? "action bar: " : "chat: ") + message.text()); }
}
