// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public class CakeBlock {
    /**
     * A name here; Minecraft's bites property is bounded 0 to 6.
     */
    public static final String f_51180_ = "bites";
}
