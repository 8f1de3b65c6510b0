// Game stand-in.
package net.minecraftforge.common.capabilities;

import java.util.HashSet;
import java.util.Set;

public class RegisterCapabilitiesEvent {
    public static final Set<Class<?>> REGISTERED = new HashSet<>();
    /**
     * This only records the class. Unlike Forge, it creates no capability and is not tied to
     * CapabilityManager.get.
     */
    public void register(Class<?> type) { REGISTERED.add(type); }
}
