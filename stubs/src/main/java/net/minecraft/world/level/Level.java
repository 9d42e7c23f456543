// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class Level {

    public static class RandomSource extends Random {
        public float m_188501_() { return nextFloat(); }
    }

    public final boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }
    public boolean m_5776_() { return f_46443_; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, new BlockState("air")); }
    /**
     * Flags are ignored and nothing is returned; Minecraft's setBlock returns whether the block
     * changed.
     */
    public void m_7731_(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); }
    public void m_7471_(BlockPos pos, boolean moving) { blocks.remove(pos); }

    /**
     * Prints only; no sound plays.
     */
    public void m_5594_(Player player, BlockPos pos, String sound, SoundSource source, float volume, float pitch) {
        System.out.println("sound " + sound + " at " + pos);
    }

    public void m_6263_(Player player, double x, double y, double z, String sound, SoundSource source,
            float volume, float pitch) {
        System.out.println("sound " + sound + " at " + x + " " + y + " " + z);
    }
}
