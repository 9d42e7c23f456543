// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

public class BlockState {

    private final Object block;
    private final Map<String, Integer> values = new HashMap<>();

    public BlockState(Object block) { this.block = block; }
    public Object m_60734_() { return block; }
    /**
     * Unset properties read 0; Minecraft throws for unknown properties.
     */
    public int m_61143_(String property) { return values.getOrDefault(property, 0); }

    public BlockState m_61124_(String property, int value) {
        BlockState changed = new BlockState(block);
        changed.values.putAll(values);
        changed.values.put(property, value);
        return changed;
    }
}
