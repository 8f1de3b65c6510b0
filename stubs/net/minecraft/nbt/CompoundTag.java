// Game stand-in.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    public void m_128405_(String key, int value) { put(key, value); }
    public void m_128379_(String key, boolean value) { put(key, value); }
    /**
     * Only a stored Integer is read here, while the game's getInt also converts any other numeric
     * tag.
     */
    public int m_128451_(String key) { return get(key) instanceof Integer value ? value : 0; }
    public boolean m_128471_(String key) { return get(key) instanceof Boolean value && value; }
}
