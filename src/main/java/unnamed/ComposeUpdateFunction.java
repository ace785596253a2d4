/*
 * Holds a renderer, five arguments and a flags value, and on each invoke replays the same render
 * call on the given composer; the incoming changed value is read but not forwarded.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeUpdateFunction implements Function2 {
    public final ContentRenderer content;
    public final Object first;
    public final Boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changedFlags;

    public ComposeUpdateFunction(ContentRenderer content, Object first, Boolean flag, Object second, Object third, Object fourth, int changedFlags) {
        this.content = content;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer uiComposer = (UiComposer) composer;
        ((Integer) changed).intValue();


        // Bit 0 is forced on after ChangedFlags.update, so an update result of 4 is passed as 5.
        this.content.render(this.first, this.flag, this.second, this.third, this.fourth, uiComposer, ChangedFlags.update(this.changedFlags) | 1);
        return Unit.INSTANCE;
    }
}
