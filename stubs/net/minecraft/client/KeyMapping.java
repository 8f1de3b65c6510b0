// Stand-in for the game, not its code (see README).
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
    /** Only these get clicks: the ones handed to RegisterKeyMappingsEvent. */
    public static final List<KeyMapping> REGISTERED = new ArrayList<>();
    public final String name, category;
    public final int key;
    public int clicks;

    public KeyMapping(String name, int key, String category) { this.name = name; this.key = key; this.category = category; }

    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
}
