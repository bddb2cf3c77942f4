// Stand-in for the game's server: loads the mod and ticks one world.
package net.minecraft.server;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.torsarel.simple_day_counter.Simple_day_counter;

public class MinecraftServer {
    public static void main(String[] args) throws Exception {
        new Simple_day_counter();
        Level level = new Level();
        for (int i = 2; i < args.length; i++) {
            level.players.add(new ServerPlayer(args[i], level));
        }
        tick(level, Long.parseLong(args[0]), Integer.parseInt(args[1]));
    }

    public static void tick(Level level, long start, int ticks) throws Exception {
        // Both phases see the same day time here; in the game, the level tick can advance it
        // between them.
        for (level.dayTime = start; level.dayTime < start + ticks; level.dayTime++) {
            for (TickEvent.Phase phase : TickEvent.Phase.values()) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(phase, level));
            }
        }
    }
}
