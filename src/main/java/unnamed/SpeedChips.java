package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The speed chips of the player's menu (kind 3): choosing one sets the playback speed and closes
 * the menu.
 */
public final class SpeedChips implements Function3 {
    public static final float[] SPEEDS = {0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};

    public final xm3 speed;
    public final MutableValue menu;
    public final byte kind;

    public SpeedChips(xm3 speed, p93 menu, byte kind) {
        this.speed = speed;
        this.menu = menu;
        this.kind = kind;
    }

    /** How a speed reads: "1x", "1.5x". */
    public static String label(float speed) {
        return (speed == (int) speed ? String.valueOf((int) speed) : String.valueOf(speed)) + "x";
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        for (float value : SPEEDS) {
            IconPathBuilder.button(label(value), null, value == speed.getFloatValue(), false, () -> {
                speed.setFloatValue(value);
                menu.setValue(null);
                return Unit.INSTANCE;
            }, (UiComposer) composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
