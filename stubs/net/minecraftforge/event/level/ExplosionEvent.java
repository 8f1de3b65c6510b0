// Game stand-in.
package net.minecraftforge.event.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

import java.util.List;

public class ExplosionEvent {
    public record Explosion(Vec3 getPosition) {}

    public record Detonate(Explosion getExplosion, List<Entity> getAffectedEntities) {}
}
