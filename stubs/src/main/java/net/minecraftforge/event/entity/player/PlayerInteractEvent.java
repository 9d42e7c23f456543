// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public abstract class PlayerInteractEvent extends Event {

    private final Player player;
    private final InteractionHand hand;
    private final BlockPos pos;
    /**
     * Starts null; Forge starts it at PASS.
     */
    public InteractionResult cancellationResult;

    PlayerInteractEvent(Player player, InteractionHand hand, BlockPos pos) {
        this.player = player;
        this.hand = hand;
        this.pos = pos;
    }

    public Player getEntity() { return player; }
    public Level getLevel() { return player.m_9236_(); }
    public InteractionHand getHand() { return hand; }
    public BlockPos getPos() { return pos; }
    public ItemStack getItemStack() { return player.m_21120_(hand); }
    public void setCancellationResult(InteractionResult result) { cancellationResult = result; }

    public static class RightClickBlock extends PlayerInteractEvent {

        /**
         * Both start null, not DEFAULT as in Forge.
         */
        public Result useItem;
        public Result useBlock;

        public RightClickBlock(Player player, InteractionHand hand, BlockPos pos) { super(player, hand, pos); }
        public void setUseItem(Result result) { useItem = result; }
        public void setUseBlock(Result result) { useBlock = result; }
    }

    public static class RightClickItem extends PlayerInteractEvent {

        /**
         * getPos gives null; Forge uses the player's block position.
         */
        public RightClickItem(Player player, InteractionHand hand) { super(player, hand, null); }
    }

    public static class EntityInteract extends PlayerInteractEvent {

        private final Entity target;

        public EntityInteract(Player player, InteractionHand hand, Entity target) {
            // Forge passes the target's position here.
            super(player, hand, null);
            this.target = target;
        }

        public Entity getTarget() { return target; }
    }
}
