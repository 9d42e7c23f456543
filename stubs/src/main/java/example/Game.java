// Stand-in for the game: loads the mod as Forge does and plays the given clicks.
package example;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CakeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;

public class Game {

    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    public final BlockPos cakePos = new BlockPos(0, 64, 0);
    public final Level level;
    public final ServerPlayer player;
    public final Player friend;

    public Game(boolean clientSide) {
        level = new Level(clientSide);
        level.m_7731_(cakePos, new BlockState(new CakeBlock()), 3);
        player = new ServerPlayer(level);
        player.health = 10;
        friend = new Player(level);
    }

    public static void main(String[] args) throws Exception {
        Class.forName("me.ixlerex.justgofxxkingeat.JustGoFxxkingEat").getConstructor().newInstance();
        new Game(false).play(args);
    }

    private void play(String[] args) {
        for (int i = 0; i < args.length; i++) {
            String line = args[i].matches("hunger|hold|feed") && i + 1 < args.length ? args[i] + " " + args[++i] : args[i];
            switch (line.replaceAll(" \\d+$", " N")) {
                case "hunger N" -> player.m_36324_().foodLevel = Integer.parseInt(args[i]);
                case "hold bread", "hold stick" -> hold(args[i], 4);
                case "sneak" -> player.sneaking = !player.sneaking;
                case "cake" -> line += " canceled=" + cake();
                case "eat" -> line += " canceled=" + eat();
                case "feed player" -> line += " canceled=" + feed(friend) + ", receiver " + state(friend);
                case "feed pig" -> line += " canceled=" + feed(new Entity(level));
                default -> {
                    System.err.println("usage: [hunger N | hold bread|stick | sneak | cake | eat | feed player|pig]...");
                    System.exit(2);
                }
            }
            System.out.println("> " + line + ": " + state(player) + " held=" + player.m_21120_(HAND)
                    + (bites() < 0 ? " cake gone" : " cake bites=" + bites()));
        }
    }

    public void hold(String name, int count) {
        FoodProperties bread = new FoodProperties.Builder().m_38760_(5).m_38758_(0.6f).m_38767_();
        player.hands[HAND.ordinal()] = new ItemStack(name, name.equals("bread") ? bread : null, count);
    }

    /**
     * Only posts the event; unlike the game, an uncanceled click never eats cake here.
     */
    public boolean cake() {
        return post(new PlayerInteractEvent.RightClickBlock(player, HAND, cakePos));
    }

    /**
     * Eating completes at once rather than after the food's use duration, as it does in the game.
     */
    public boolean eat() {
        boolean canceled = post(new PlayerInteractEvent.RightClickItem(player, HAND));
        // An uncanceled click eats nothing here unless a listener started use, whereas in the game
        // bread would start being eaten.
        if (player.m_7655_() != null) {
            // the game eats, then posts the stack as it was
            ItemStack used = player.m_21120_(player.m_7655_()), copy = new ItemStack(used.m_41720_(), used.food, used.count);
            player.m_36324_().m_38707_(used.food.m_38744_(), used.food.m_38745_());
            used.m_41774_(player.m_7500_() ? 0 : 1);
            post(new LivingEntityUseItemEvent.Finish(player, copy));
            player.usedHand = null;
        }
        return canceled;
    }

    public boolean feed(Entity target) {
        return post(new PlayerInteractEvent.EntityInteract(player, HAND, target));
    }

    public int bites() {
        BlockState cake = level.m_8055_(cakePos);
        return cake.m_60734_() instanceof CakeBlock ? cake.m_61143_(CakeBlock.f_51180_) : -1;
    }

    private static boolean post(Event event) {
        return MinecraftForge.EVENT_BUS.post(event);
    }

    private static String state(Player player) {
        return "food=" + player.m_36324_().foodLevel + " saturation=" + player.m_36324_().saturation + " health="
                + player.health + " effects=" + player.effects.stream().map(e -> e.effect().name() + " " + e.duration()).toList();
    }
}
