// Stand-in for the game, not its code (see README).
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.Map;

/** One Capability for each type name, whether asked for by token or registered by class. */
public class CapabilityManager {
    private static final Map<String, Capability<?>> BY_TYPE = new HashMap<>();

    @SuppressWarnings("unchecked")
    static <T> Capability<T> get(String typeName) { return (Capability<T>) BY_TYPE.computeIfAbsent(typeName, name -> new Capability<>()); }

    public static <T> Capability<T> get(CapabilityToken<T> token) {
        return get(((ParameterizedType) token.getClass().getGenericSuperclass()).getActualTypeArguments()[0].getTypeName());
    }
}
