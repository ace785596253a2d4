/*
 * Adapts a PlayerCore to a Kotlin Function0; the kind byte, fixed at construction, picks the
 * branch in invoke. Each call reads the player's current state, so repeated calls can return
 * different values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerStateSupplier implements Function0 {
    // 0 — вызывает refresh(), 1 — сохранённое значение, иначе — значение из текущих координат
    public final byte kind;
    public final PlayerCore player;

    public PlayerStateSupplier(PlayerCore player, byte kind) {
        super();
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        // invoke keeps no state of its own, so the same supplier can be called any number of
        // times.
        byte kind = this.kind;
        PlayerCore player = this.player;
        switch (kind) {
        case 0:
           player.refresh();
           return Unit.INSTANCE;
        case 1:
           return new rf3(player.lastValue);
        default:
           // The cast expects coordinatesState to hold an xa2 or null; a value of any other type
           // throws ClassCastException.
           xa2 coordinates = (xa2) player.coordinatesState.getValue();
           // 9205357640488583168L — два упакованных NaN-float, т.е. «нет значения»
           long value = coordinates != null ? coordinates.N(0L) : 9205357640488583168L;
           return new rf3(value);
        }
    }
}
