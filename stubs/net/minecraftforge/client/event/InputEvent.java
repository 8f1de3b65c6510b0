// Stand-in for the game, not its code (see README).
package net.minecraftforge.client.event;

public class InputEvent {
    public static class Key {}
}
