// Stand-in for Minecraft: the item is its name.
package net.minecraft.world.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.food.FoodProperties;

public class ItemStack {

    public static final ItemStack EMPTY = new ItemStack("air", null, 0);

    private final String item;
    public final FoodProperties food;
    public int count;

    public ItemStack(String item, FoodProperties food, int count) {
        this.item = item;
        this.food = food;
        this.count = count;
    }

    public boolean m_41614_() { return count > 0 && food != null; }
    /**
     * Empty stacks keep their name, unlike Minecraft's air.
     */
    public String m_41720_() { return item; }
    public void m_41774_(int amount) { count -= amount; }
    public FoodProperties getFoodProperties(Entity entity) { return m_41614_() ? food : null; }

    @Override
    public String toString() { return count + " " + item; }
}
