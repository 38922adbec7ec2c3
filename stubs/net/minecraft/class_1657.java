// Stand-in for the host (Minecraft 1.21): a player: hands, abilities, team, cooldowns, action bar and the right-click.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1657 extends class_1309 {
    public static final class_1299<class_1657> PLAYER = class_1299.class_1300.<class_1657>method_5903(
            (type, world) -> new class_1657(world), class_1311.field_17715).method_17687(0.6F, 1.8F).method_5905("player");
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private final class_1656 abilities = new class_1656();
    private final class_1796 cooldowns = new class_1796();
    public final List<class_2561> actionBar = new ArrayList<>();
    public boolean spectator;
    public class_270 team;

    public class_1657(class_1937 world) {
        super(PLAYER, world);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.get(hand);
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    public boolean method_7337() {
        return abilities.field_7477;
    }

    public boolean method_7325() {
        return spectator;
    }

    public class_270 method_5781() {
        return team;
    }

    /**
     * Only action-bar text is kept; a chat message (overlay false), which the game shows in chat,
     * is dropped.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        if (overlay) actionBar.add(message);
    }

    /** The game's right-click: nothing while the item cools down, else the item's use, whose stack goes into the hand. */
    public class_1271<class_1799> useItem(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack == null || stack.getCount() <= 0 || cooldowns.remaining(stack.getItem()) > 0) return null;
        class_1271<class_1799> result = stack.getItem().method_7836(method_37908(), this, hand);
        setStackInHand(hand, result.value());
        return result;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        cooldowns.tick();
    }
}
