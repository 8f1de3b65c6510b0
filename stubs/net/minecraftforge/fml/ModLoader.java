// Game stand-in.
package net.minecraftforge.fml;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ScanResult;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.fml.common.Mod;

import java.util.*;

/** Builds the @Mod classes on the classpath, registers their mods' subscribers and posts the mod-bus events, once. */
public class ModLoader {
    public static final EventBus MOD_BUS = new EventBus();
    /** The player renderers by skin: default, then slim. */
    public static final Map<String, PlayerRenderer> SKINS = new TreeMap<>(Map.of("default", new PlayerRenderer(), "slim", new PlayerRenderer()));
    private static boolean loaded;

    /** Loads the mods on the first call only, and then answers true. */
    public static synchronized boolean load() throws ReflectiveOperationException {
        if (loaded) return false;
        loaded = true;
        Set<String> mods = new HashSet<>();
        try (ScanResult scan = new ClassGraph().enableAnnotationInfo().scan()) {
            for (Class<?> type : scan.getClassesWithAnnotation(Mod.class.getName()).loadClasses()) {
                mods.add(type.getAnnotation(Mod.class).value());
                type.getConstructor().newInstance();
            }
            for (Class<?> type : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class.getName()).loadClasses()) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // The Dist list in value() is ignored, so client-only subscribers are registered
                // on any side. Forge skips those not meant for the running side.
                if (mods.contains(subscriber.modid())) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        MOD_BUS.post(new RegisterCapabilitiesEvent());
        MOD_BUS.post(new RegisterKeyMappingsEvent());
        MOD_BUS.post(new EntityRenderersEvent.AddLayers(SKINS));
        return true;
    }
}
