// Game stand-in.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import java.util.HashMap;
import java.util.Map;

public class Level {
    public final boolean f_46443_;
    public final Map<Integer, Entity> entities = new HashMap<>();
    public final Map<BlockPos, Object> blocks = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }
    /** Air, where no block is set, has no block. */
    public BlockState m_8055_(BlockPos pos) { return new BlockState(blocks.get(pos)); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public Entity m_6815_(int id) { return entities.get(id); }
}
