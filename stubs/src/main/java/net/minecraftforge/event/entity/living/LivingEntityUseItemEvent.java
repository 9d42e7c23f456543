// Stand-in for Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public abstract class LivingEntityUseItemEvent extends Event {

    /**
     * Lacks the result stack Forge's Finish carries.
     */
    public static class Finish extends LivingEntityUseItemEvent {

        private final Entity entity;
        private final ItemStack item;

        public Finish(Entity entity, ItemStack item) {
            this.entity = entity;
            this.item = item;
        }

        public Entity getEntity() { return entity; }
        public ItemStack getItem() { return item; }
    }
}
