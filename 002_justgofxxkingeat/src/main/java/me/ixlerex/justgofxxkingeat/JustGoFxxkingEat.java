package me.ixlerex.justgofxxkingeat;

import java.util.Random;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("justgofxxkingeat")
public class JustGoFxxkingEat {
    private static final Random RANDOM = new Random();

    public JustGoFxxkingEat() {
        MinecraftForge.EVENT_BUS.register(this);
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
        if (!stack.m_41614_()) return;

        // 可进食 → 取消事件，自己接管
        event.setCanceled(true);
        event.setResult(Event.Result.ALLOW);

        // 即使饱食度满了，也开始使用物品，进入 finish 阶段执行效果
        player.m_6672_(event.getHand());
    }

    /**
     * 物品使用完成时触发。
     * 处理饥饿度/饱和度/效果。
     */
    @SubscribeEvent
    public void onUseItemFinish(LivingEntityUseItemEvent.Finish event) {
        if (!(event.getEntity() instanceof Player player)) return;

        ItemStack stack = event.getItem();
        InteractionHand hand = player.m_7655_();

        // 非可进食物品 → 放行，原版行为
        if (!stack.m_41614_()) return;

        var food = stack.getFoodProperties(player);
        if (food == null) return;

        // 将事件结果设为 DENY
        event.setResult(Event.Result.DENY);

        // 消耗物品（创造模式不扣）
        if (!player.m_7500_()) {
            stack.m_41774_(1);
        }

        // 播放音效
        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
            SoundEvents.f_12321_, SoundSource.PLAYERS, 0.5F, 0.9F + player.m_9236_().f_46441_.m_188501_() * 0.1F);

        // 增加饥饿度和饱和度；已满则按营养值的一半回复生命
        FoodData foodData = player.m_36324_();
        boolean wasFull = foodData.m_38702_() >= 20;
        if (!wasFull) {
            foodData.m_38707_(food.m_38744_(), food.m_38745_());
        } else {
            player.m_5634_(food.m_38744_() * 0.5F);
        }

        // 给予随机 buff
        applyRandomEffect(player, wasFull);

        // 挥动使用物品的手
        player.m_6674_(hand);
    }

    /** 随机给予一个短暂 buff。饱食度已满时时长更长。 */
    private void applyRandomEffect(Player player, boolean wasFull) {
        if (player.m_9236_().f_46443_) return;
        int effectIndex = RANDOM.nextInt(4);
        MobEffect effect;
        int duration;
        switch (effectIndex) {
            case 0 -> { effect = MobEffects.f_19605_; duration = wasFull ? 40  : 20;  }
            case 1 -> { effect = MobEffects.f_19607_; duration = wasFull ? 60  : 40;  }
            case 2 -> { effect = MobEffects.f_19596_; duration = wasFull ? 80  : 60;  }
            case 3 -> { effect = MobEffects.f_19600_; duration = wasFull ? 100 : 80;  }
            default -> { return; }
        }
        player.m_7292_(new MobEffectInstance(effect, duration, 0, false, true));
    }
}
