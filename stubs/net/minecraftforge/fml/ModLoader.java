// Stand-in for the game, not its code (see README).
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

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** Finds the @Mod classes on the classpath, builds them, registers their subscribers and posts the mod-bus events, once. */
public class ModLoader {
    public static final EventBus MOD_BUS = new EventBus();
    /** The game's player renderers by skin name: default, then slim. */
    public static final Map<String, PlayerRenderer> SKINS = new TreeMap<>(Map.of("default", new PlayerRenderer(), "slim", new PlayerRenderer()));
    private static boolean loaded;

    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        try (ScanResult scan = new ClassGraph().enableAnnotationInfo().scan()) {
            Set<String> modIds = new HashSet<>();
            for (Class<?> mod : scan.getClassesWithAnnotation(Mod.class.getName()).loadClasses()) {
                modIds.add(mod.getAnnotation(Mod.class).value());
                mod.getConstructor().newInstance();
            }
            for (Class<?> type : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class.getName()).loadClasses()) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (modIds.contains(subscriber.modid())) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        MOD_BUS.post(new RegisterCapabilitiesEvent());
        MOD_BUS.post(new RegisterKeyMappingsEvent());
        MOD_BUS.post(new EntityRenderersEvent.AddLayers(SKINS));
    }
}
