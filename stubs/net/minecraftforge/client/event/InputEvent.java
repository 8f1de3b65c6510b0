// Game stand-in.
package net.minecraftforge.client.event;

public class InputEvent {
    /**
     * This stub's event carries no key, scan code or action, unlike Forge's.
     */
    public static class Key {}
}
