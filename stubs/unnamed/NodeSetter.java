/* Stand-in for Compose's ComposeUiNode setters: each stores one value on the node. */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeSetter implements be0, Function2 {
    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target, Object value) {
        ComposeLayoutNode node = (ComposeLayoutNode) target;
        switch (kind) {
            case 0:
                node.measurePolicy = value;
                break;
            case 1:
                node.locals = (LocalsMap) value;
                break;
            case 2:
                node.keyHash = (Integer) value;
                break;
            default:
                // A null modifier is replaced here, whereas Compose's modifier setter takes only a
                // non-null Modifier.
                node.modifier = value == null ? p53.a : (UiModifier) value;
                break;
        }
        return Unit.INSTANCE;
    }
}
