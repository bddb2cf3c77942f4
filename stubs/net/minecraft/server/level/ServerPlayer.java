// Stand-in for Minecraft's ServerPlayer: prints what the player is shown.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class ServerPlayer {
    public final String name;
    public final Level level;

    public ServerPlayer(String name, Level level) {
        this.name = name;
        this.level = level;
    }

    /**
     * Prints the message to standard output rather than sending it to a client.
     */
    public void m_5661_(Component message, boolean actionBar) {
        System.out.println(level.dayTime + " " + name + (actionBar ? " action bar " : " chat ") + message.color() + ": " + message.text());
    }
}
