/*
 * Stand-in for Compose's LayoutNode: one node of the tree a composition builds. Besides the measure
 * policy, modifier and locals that the node setters store, it keeps what the host reads and acts
 * on: a text, a click action, a text field's value and its change callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ComposeLayoutNode {
    public static final kb2 CONSTRUCTOR = ComposeLayoutNode::new;

    public ComposeLayoutNode parent;
    public final List<ComposeLayoutNode> children = new ArrayList<>();
    public Object measurePolicy;
    public UiModifier modifier = p53.a;
    public LocalsMap locals;
    public int keyHash;
    /** The platform view an interop node hosts. */
    public Object interopView;

    public String text;
    public Function0<?> onClick;
    public boolean enabled = true;
    public String value;
    public Function1<Object, ?> onValueChange;
    /** Texts shown inside a field (its label and placeholder). */
    public final List<String> hints = new ArrayList<>();

    /** What NodeChainUtils reads and marks (compile only: no job invalidates nodes through it). */
    public int attachCount;
    public boolean flagged, semanticsInvalidated;
    public NodeLayoutState layoutState;

    public void setAttachCount(int count) {
        attachCount = count;
    }

    public boolean isDeactivated() {
        return false;
    }

    public boolean isRemoved() {
        return false;
    }

    public void onLayoutAwareChanged() {
    }

    public void onPlacementChanged(boolean withDescendants) {
    }

    public final void add(ComposeLayoutNode child) {
        child.parent = this;
        children.add(child);
    }

    /** The click action of this node, from a button or a clickable modifier. */
    public final Function0<?> clickAction() {
        if (onClick != null) {
            return enabled ? onClick : null;
        }
        for (UiModifier element : modifier.elements()) {
            if (element instanceof ClickableModifier) {
                ClickableModifier clickable = (ClickableModifier) element;
                return clickable.enabled ? clickable.onClick : null;
            }
        }
        return null;
    }
}
