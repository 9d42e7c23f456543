// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {

    public static class Abilities {
        public boolean f_35937_;
    }

    public static class Inventory {
        public int f_35977_;
    }

    public static class ItemCooldowns {
        public void m_41524_(String item, int ticks) { System.out.println("cooldown " + ticks + " on " + item); }
    }

    public final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    public final List<MobEffectInstance> effects = new ArrayList<>();
    public float health = 20;
    public InteractionHand usedHand;
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    private final Inventory inventory = new Inventory();
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(Level level) { super(level); }
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public Abilities m_150110_() { return abilities; }
    public boolean m_7500_() { return abilities.f_35937_; }
    public FoodData m_36324_() { return foodData; }
    public void m_5634_(float amount) { health = Math.min(health + amount, 20); }
    /**
     * Appends on every call, unlike Minecraft, which keeps one instance per effect type and
     * updates it.
     */
    public void m_7292_(MobEffectInstance effect) { effects.add(effect); }

    /**
     * Only records the hand and prints; no timed item use begins.
     */
    public void m_6672_(InteractionHand hand) {
        usedHand = hand;
        System.out.println("starts using " + hand);
    }

    public InteractionHand m_7655_() { return usedHand; }
    public void m_6674_(InteractionHand hand) { System.out.println("swings " + hand); }
    public Inventory m_150109_() { return inventory; }
    public ItemCooldowns m_36335_() { return cooldowns; }
}
