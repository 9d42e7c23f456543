// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {

    public static class Connection {
        /**
         * Prints the packet instead of sending it.
         */
        public void m_9829_(Object packet) { System.out.println("sends " + packet); }
    }

    public final Connection f_8906_ = new Connection();

    public ServerPlayer(Level level) { super(level); }
}
