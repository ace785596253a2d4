/* Stand-in for Compose's Modifier: an ordered chain of elements. */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface UiModifier {
    default UiModifier then(UiModifier other) {
        if (other == null || other instanceof EmptyModifier) {
            return this;
        }
        return new CombinedModifier(this, other);
    }

    /** The single elements of this chain, outermost first. */
    default List<UiModifier> elements() {
        // Compose's Modifier has no such list; its chain is read through foldIn and foldOut
        // instead.
        return Collections.singletonList(this);
    }

    final class CombinedModifier implements s53 {
        public final UiModifier outer;
        public final UiModifier inner;

        public CombinedModifier(UiModifier outer, UiModifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public List<UiModifier> elements() {
            List<UiModifier> all = new ArrayList<>(outer.elements());
            all.addAll(inner.elements());
            return all;
        }
    }
}
