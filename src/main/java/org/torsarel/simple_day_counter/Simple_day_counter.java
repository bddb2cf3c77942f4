/*
 * On each end-phase level tick, reads a time value and, when its quotient by 24000 grows, starts a
 * typewriter message "Day: #n" for every player in the list returned by m_6907_. Effects sit in a
 * map keyed by player and shared across ticks. Each later tick advances every effect and sends its
 * partial text in gold through m_5661_, removing the entry once the whole text is shown.
 */
package org.torsarel.simple_day_counter;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod(Simple_day_counter.MODID)
public class Simple_day_counter {
    public static final String MODID = "simple_day_counter";
    /**
     * A new day puts a fresh effect in this map, replacing any unfinished one for the same player.
     */
    private final Map<ServerPlayer, TypewriterEffect> activeEffects = new HashMap<>();
    private long lastDayTime = -1;
    private static final int PRINT_SPEED = 3;

    public Simple_day_counter() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onWorldTick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END || event.level.m_5776_()) {
            return;
        }

        long dayTime = event.level.m_46468_();

        // A new day is detected when the day number grows from the previous tick, so a night
        // slept through counts too. The initial -1 never matches.
        if (lastDayTime >= 0 && dayTime / 24000L > lastDayTime / 24000L) {
            event.level.m_6907_().forEach(player -> {
                ServerPlayer serverPlayer = (ServerPlayer) player;
                // Example: dayTime 24000 gives 24000 / 24000 + 1 = 2, so the message is "Day: #2".
                long dayCount = (dayTime / 24000L) + 1L;
                String message = "Day: #" + dayCount;
                activeEffects.put(serverPlayer, new TypewriterEffect(message, PRINT_SPEED, serverPlayer));
            });
        }

        lastDayTime = dayTime;

        if (!activeEffects.isEmpty()) {
            activeEffects.entrySet().removeIf(entry -> {
                ServerPlayer player = entry.getKey();
                TypewriterEffect effect = entry.getValue();

                // Entries for players missing from the list return false and stay in the map.
                if (event.level.m_6907_().contains(player) && effect.tick()) {
                    player.m_5661_(
                            Component.m_237113_(effect.getCurrentText())
                                    .m_130940_(ChatFormatting.GOLD),
                            true
                    );
                    // The entry is removed on the same tick that reveals the last character.
                    return effect.isComplete();
                }
                return false;
            });
        }
    }

    private static class TypewriterEffect {
        private final String fullText;
        private final int speed;
        private final ServerPlayer player;
        private int currentIndex;
        private int tickCounter;

        public TypewriterEffect(String text, int speed, ServerPlayer player) {
            this.fullText = text;
            this.speed = speed;
            this.player = player;
            this.currentIndex = 0;
            this.tickCounter = 0;
        }

        public boolean tick() {
            // With speed 3, a character is revealed when the counter reads 0, 3, 6 and so on, so
            // the seven characters of "Day: #2" finish on the 19th call.
            if (tickCounter++ % speed == 0 && currentIndex < fullText.length()) {
                currentIndex++;
                return true;
            }
            return false;
        }

        public String getCurrentText() {
            // The trailing "|" acts as a cursor until the text is complete; at index 3 of "Day:
            // #2" this gives "Day|".
            return fullText.substring(0, currentIndex) + (currentIndex < fullText.length() ? "|" : "");
        }

        public boolean isComplete() {
            return currentIndex >= fullText.length();
        }
    }
}
