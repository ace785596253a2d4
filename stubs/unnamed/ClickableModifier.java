/* Stand-in for Compose's clickable modifier element: what a tap on the node runs. */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickableModifier implements s53 {
    public final boolean enabled;
    public final Function0<?> onClick;

    public ClickableModifier(boolean enabled, Function0<?> onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
