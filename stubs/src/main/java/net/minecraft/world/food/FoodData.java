// Stand-in for Minecraft.
package net.minecraft.world.food;

public class FoodData {

    public int foodLevel = 20;
    public float saturation = 5;

    public int m_38702_() { return foodLevel; }

    public void m_38707_(int nutrition, float saturationModifier) {
        foodLevel = Math.min(foodLevel + nutrition, 20);
        saturation = Math.min(saturation + nutrition * saturationModifier * 2, foodLevel);
    }
}
