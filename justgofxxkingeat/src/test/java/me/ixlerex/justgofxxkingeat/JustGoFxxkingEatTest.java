/*
 * Exercises the mod through Game, which posts Forge events on the static bus, and checks the
 * returned cancel flags along with food, health, stack counts, cake bites and the durations of
 * applied effects. Most checks run on a server-side game, and one part of the cake test runs on a
 * client-side game.
 */
package me.ixlerex.justgofxxkingeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import example.Game;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import org.junit.BeforeClass;
import org.junit.Test;

public class JustGoFxxkingEatTest {

    /**
     * JUnit builds a new instance for each test method, so every test starts from a fresh
     * server-side Game: food 20, health 10, an uncut cake and empty hands.
     */
    private final Game game = new Game(false);

    @BeforeClass
    public static void loadMod() {
        // Runs once before all tests and calls the mod's no-arg constructor, as Game.main does;
        // the bus is static, so whatever that registers stays in place for every test.
        new JustGoFxxkingEat();
    }

    private static void assertEffects(Player player, Integer... durations) {
        // Durations are compared in the order the effects were added; the stub player appends
        // every effect without merging, so repeats and order both count.
        assertEquals(List.of(durations), player.effects.stream().map(e -> e.duration()).toList());
    }

    @Test
    public void cakeIsBittenUntilGoneOnTheServerOnlyAndLeftAloneWhenSneaking() {
        game.player.m_36324_().foodLevel = 10;
        game.player.sneaking = true;
        assertFalse(game.cake());
        game.player.sneaking = false;
        for (int bite = 1; bite <= 7; bite++) {
            assertTrue(game.cake());
        }
        // After seven bites no CakeBlock is left at the position, which bites() reports as -1.
        assertEquals(-1, game.bites());
        assertFalse(game.cake());
        assertEffects(game.player, 60, 60, 60, 60, 60, 100, 100);
        // On a client-side level the clicks still come back canceled, yet no bite is taken and no
        // effect is applied.
        Game client = new Game(true);
        client.hold("bread", 1);
        assertTrue(client.cake());
        assertTrue(client.eat());
        assertEquals(0, client.bites());
        assertEffects(client.player);
    }

    @Test
    public void eatingConsumesOneAndFeedsOrHealsHalfTheNutritionWhenFullButNotInCreative() {
        game.hold("stick", 3);
        assertFalse(game.eat());
        game.hold("bread", 3);
        assertTrue(game.eat());
        game.player.m_150110_().f_35937_ = true;
        game.eat();
        game.player.m_36324_().foodLevel = 10;
        game.eat();
        assertEquals(15, game.player.m_36324_().foodLevel);
        assertEquals(12.5f, game.player.health, 0);
        assertEquals(2, game.player.hands[0].count);
        assertEffects(game.player, 100, 100, 60);
    }

    @Test
    public void feedingGivesTheReceiverTheFoodAndShrinksTheStackUnlessTheFeederIsCreative() {
        game.hold("bread", 2);
        game.friend.m_36324_().foodLevel = 15;
        game.friend.health = 10;
        assertTrue(game.feed(game.friend));
        game.player.m_150110_().f_35937_ = true;
        game.feed(game.friend);
        assertFalse(game.feed(new Entity(game.level)));
        assertEquals(10, game.friend.health, 0);
        assertEquals(1, game.player.hands[0].count);
        assertEffects(game.friend, 60, 100);
    }
}
