/*
 * A Forge mod that changes eating. Eating runs even on a full hunger bar, and each meal adds a
 * random short effect. Right-clicking a cake block is handled on the server, and an edible item
 * used on another player feeds that player. Clicks on cake and on other players apply their food
 * right away. Items right-clicked in the air start a use, and their effects land when the Finish
 * event fires. Every path ends in handleEatingEffects, applyRandomEffect or both, and the effect
 * is rolled only on the server.
 */
package me.ixlerex.justgofxxkingeat;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundSetCarriedItemPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CakeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("justgofxxkingeat")
public class JustGoFxxkingEat {

    /**
     * Shared by every handler, and used only to pick the effect. Sound pitch draws on the level's
     * own random instead.
     */
    private static final Random RANDOM = new Random();

    /**
     * The food of one cake slice, run through handleEatingEffects like any item's food.
     */
    private static final FoodProperties CAKE_FOOD = new FoodProperties.Builder()
            .m_38760_(2)
            .m_38758_(0.4f)
            .m_38767_();

    public JustGoFxxkingEat() {
        // Every handler is an instance method, so the instance itself must be registered or none
        // of them fire.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = level.m_8055_(pos);
        ItemStack heldItem = player.m_21120_(event.getHand());

        // Returns when m_6144_ holds, before anything is cancelled, so that click keeps its normal
        // handling.
        if (player.m_6144_()) return;

        if (!(state.m_60734_() instanceof CakeBlock)) return;

        // The click is cancelled and denied on both sides so the normal cake use never runs, even
        // on the client.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.FAIL);
        event.setUseItem(Event.Result.DENY);
        event.setUseBlock(Event.Result.DENY);


        // The client stops here, and only the server changes the block and the player.
        if (level.m_5776_()) {
            return;
        }

        boolean isCreative = player.m_150110_().f_35937_;

        // A bite below 6 raises the count. At 6 the block is removed, so bites 0 through 6 give
        // seven servings per cake, and 5 becomes 6 while 6 clears it.
        int bites = state.m_61143_(CakeBlock.f_51180_);
        if (bites < 6) {
            level.m_7731_(pos, state.m_61124_(CakeBlock.f_51180_, bites + 1), 3);
        } else {
            level.m_7471_(pos, false);
        }

        // The creative flag only stops the healing when hunger is full. It does not stop the
        // hunger gain.
        handleEatingEffects(player, CAKE_FOOD, isCreative);


        level.m_5594_(null, pos, SoundEvents.f_11912_, SoundSource.PLAYERS, 1.0F, 1.0F);

        // Sends the selected hotbar slot back to the player's client, then puts the held item on a
        // 10-tick cooldown.
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.f_8906_.m_9829_(
                    new ClientboundSetCarriedItemPacket(serverPlayer.m_150109_().f_35977_)
            );

            serverPlayer.m_36335_().m_41524_(heldItem.m_41720_(), 10);
        }
    }

    private void handleEatingEffects(Player player, FoodProperties food, boolean isCreative) {
        FoodData foodData = player.m_36324_();
        // 20 is the full hunger value, and the flag is read before any change.
        boolean wasFull = foodData.m_38702_() >= 20;

        // 增加饥饿度和饱和度；已满则按营养值的一半回复生命
        if (!wasFull) {
            foodData.m_38707_(food.m_38744_(), food.m_38745_());
        } else if (!isCreative) {
            // Healing is half the food's first value, so a cake slice with 2 heals 1.0.
            player.m_5634_(food.m_38744_() * 0.5F);
        }

        // 给予随机 buff
        applyRandomEffect(player, wasFull);
    }

    /**
     * 最高优先级拦截右键使用物品。
     * 可进食物品总是开始使用，然后进入 finish 阶段处理。
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        ItemStack stack = event.getItemStack();

        // 不是可进食物品 → 放行，原版行为
        if (!stack.m_41614_()) {
            return;
        }

        // 可进食 → 取消事件，自己接管
        event.setCanceled(true);
        // Cancelling and then starting the use by hand lets eating begin even when the normal use
        // would refuse because hunger is full.
        event.setResult(Event.Result.ALLOW);

        // 即使饱食度满了，也开始使用物品，进入 finish 阶段执行效果
        player.m_6672_(event.getHand());
    }

    @SubscribeEvent
    public void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        ItemStack stack = event.getItemStack();
        Entity target = event.getTarget();

        // Only player targets holding edible stacks are handled, and anything else goes on
        // normally.
        if (!(target instanceof Player) || !stack.m_41614_()) {
            return;
        }

        Player feeder = event.getEntity();
        Player receiver = (Player) target;

        // Read the food before shrinking, an emptied stack has none
        FoodProperties food = stack.getFoodProperties(receiver);

        if (!feeder.m_7500_()) {
            stack.m_41774_(1);
        }

        // Uses the feeder's creative flag, not the receiver's, so a creative feeder neither spends
        // the item nor heals a full receiver.
        handleEatingEffects(receiver, food, feeder.m_7500_());

        receiver.m_9236_().m_6263_(
                null, receiver.m_20185_(), receiver.m_20186_(), receiver.m_20189_(),
                SoundEvents.f_12321_, SoundSource.PLAYERS,
                0.5F, 0.9F + receiver.m_9236_().f_46441_.m_188501_() * 0.1F
        );

        event.setCanceled(true);
    }

    /**
     * 物品使用完成时触发。
     * 处理回复/效果。
     */
    @SubscribeEvent
    public void onUseItemFinish(LivingEntityUseItemEvent.Finish event) {
        if (!(event.getEntity() instanceof Player player)) {
            return;
        }

        ItemStack stack = event.getItem();
        // 非可进食物品 → 放行，原版行为
        if (!stack.m_41614_()) {
            return;
        }

        FoodProperties food = stack.getFoodProperties(player);
        if (food == null) {
            return;
        }

        // 将事件结果设为 DENY
        event.setResult(Event.Result.DENY);

        // 消耗物品（创造模式不扣）
        if (!player.m_7500_()) {
            stack.m_41774_(1);
        }

        // 播放音效
        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
            SoundEvents.f_12321_, SoundSource.PLAYERS, 0.5F, 0.9F + player.m_9236_().f_46441_.m_188501_() * 0.1F);

        // 原版已补充饥饿度，未满时只给予随机 buff
        if (player.m_36324_().m_38702_() < 20) {
            applyRandomEffect(player, false);
        } else {
            handleEatingEffects(player, food, player.m_7500_());
        }

        // 挥动使用物品的手
        player.m_6674_(player.m_7655_());

    }


    /** 随机给予一个短暂 buff。饱食度已满时时长更长。 */
    private void applyRandomEffect(Player player, boolean wasFull) {
        // Clients return at once, so the roll and the effect happen only on the server.
        if (player.m_9236_().f_46443_) return;

        MobEffect chosenEffect;

        // Each of the four cases has equal odds, and the default can't be reached.
        switch (RANDOM.nextInt(4)) {
            case 0 -> chosenEffect = MobEffects.f_19605_;
            case 1 -> chosenEffect = MobEffects.f_19607_;
            case 2 -> chosenEffect = MobEffects.f_19596_;
            case 3 -> chosenEffect = MobEffects.f_19600_;
            default -> chosenEffect = null;
        }

        if (chosenEffect != null) {
            // Durations are in ticks, so full hunger gives 100 (5 seconds) and otherwise 60 (3
            // seconds). Level 0, not ambient, with particles shown.
            player.m_7292_(new MobEffectInstance(chosenEffect, wasFull ? 100 : 60, 0, false, true));
        }
    }
}
