// Game stand-in.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;

public class TickEvent {
    public enum Phase { START, END }

    public enum Side { CLIENT, SERVER; public boolean isServer() { return this == SERVER; } }

    public static class PlayerTickEvent extends TickEvent {
        public final Phase phase;
        public final Side side;
        public final Player player;

        public PlayerTickEvent(Phase phase, Player player) {
            this.phase = phase;
            this.player = player;
            side = player.m_9236_().f_46443_ ? Side.CLIENT : Side.SERVER;
        }
    }
}
