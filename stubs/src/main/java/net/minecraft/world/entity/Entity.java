// Stand-in for Minecraft: entities stand at the origin.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {

    private final Level level;
    public boolean sneaking;

    public Entity(Level level) { this.level = level; }
    public Level m_9236_() { return level; }
    public double m_20185_() { return 0; }
    public double m_20186_() { return 0; }
    public double m_20189_() { return 0; }
    /**
     * Just reads the public sneaking field.
     */
    public boolean m_6144_() { return sneaking; }
}
