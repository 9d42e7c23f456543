// Stand-in for Minecraft.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * Plain strings, not SoundEvent objects.
     */
    public static final String f_11912_ = "entity.generic.eat";
    public static final String f_12321_ = "entity.player.burp";
}
