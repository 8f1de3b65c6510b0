// Stand-in for the game, not its code (see README).
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerEvent {
    public record Clone(Player getEntity, Player getOriginal) {}
}
