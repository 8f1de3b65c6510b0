// Stand-in for the game, not its code (see README).
package net.minecraftforge.common.capabilities;

public class RegisterCapabilitiesEvent {
    public void register(Class<?> type) { CapabilityManager.get(type.getName()).registered = true; }
}
