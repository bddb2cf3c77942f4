/*
 * Drives the mod through the stub tick loop and checks the messages players receive. player()
 * records each message as the day time, then "chat" only when it is not on the action bar, then
 * the colour and the text, and each test compares those records.
 */
package org.torsarel.simple_day_counter;

import static net.minecraft.server.MinecraftServer.tick;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import org.junit.Test;

public class Simple_day_counterTest {
    static {
        // Built once for the whole class; the event bus is static, so whatever this registers
        // stays in place for every test.
        new Simple_day_counter();
    }

    private static List<String> player(Level level) {
        List<String> shown = new ArrayList<>();
        level.players.add(new ServerPlayer("", level) {
            @Override
            public void m_5661_(Component message, boolean actionBar) {
                // A gold action-bar "D|" shown at day time 48000 is recorded as "48000 GOLD D|".
                shown.add(level.dayTime + (actionBar ? " " : " chat ") + message.color() + " " + message.text());
            }
        });
        return shown;
    }

    @Test
    public void everyPlayerSeesTheNewDayTypedOut() throws Exception {
        Level level = new Level();
        List<String> alex = player(level);
        List<String> steve = player(level);
        // Typing starts at 48000 and adds one character every 3 ticks; 48000 begins day #3.
        tick(level, 47990, 40);
        assertEquals(List.of("48000 GOLD D|", "48003 GOLD Da|", "48006 GOLD Day|", "48009 GOLD Day:|",
                "48012 GOLD Day: |", "48015 GOLD Day: #|", "48018 GOLD Day: #3"), alex);
        assertEquals(alex, steve);
    }

    @Test
    public void countsOnlyARolloverSeenOnTheServer() throws Exception {
        Level level = new Level();
        List<String> alex = player(level);
        tick(level, 23999, 1);
        level.clientSide = true;
        // A rollover seen on the client side must show nothing, while the server ticks that follow
        // from 24000 still show it.
        tick(level, 24000, 1);
        level.clientSide = false;
        tick(level, 24000, 4);
        // Landing on 48001 without passing through 48000 still counts as a new day.
        tick(level, 48001, 1);
        tick(level, 71999, 2);
        assertEquals(List.of("24000 GOLD D|", "24003 GOLD Da|", "48001 GOLD D|", "72000 GOLD D|"), alex);
    }
}
