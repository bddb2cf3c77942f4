// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;

public class Level {
    /**
     * Mutable here; final in the game's Level.
     */
    public boolean clientSide;
    public long dayTime;
    public final List<ServerPlayer> players = new ArrayList<>();

    public boolean m_5776_() {
        return clientSide;
    }

    public long m_46468_() {
        return dayTime;
    }

    public List<ServerPlayer> m_6907_() {
        return players;
    }
}
