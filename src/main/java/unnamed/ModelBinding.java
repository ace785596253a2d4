/*
 * Binds one fixed Handle into NodeImpl nodes: e() creates a node that already holds source, and
 * g() sets source on an existing node again before passing it to l16.H. Equality and hash code
 * depend only on source, so two bindings with the same source object are equal.
 */
package unnamed;

public final class ModelBinding extends x53 {
    public final Handle source;

    public ModelBinding(Handle source) {
        super();
        this.source = source;
    }

    @Override
    public final r53 e() {
        NodeImpl node = new NodeImpl();
        node.handle = this.source;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
           return true;
        } else if (!(other instanceof ModelBinding)) {
           return false;
        } else {
           // Reference comparison, not equals, so the two bindings must share the very same Handle
           // object to be equal.
           return this.source == ((ModelBinding)other).source;
        }
    }

    @Override
    public final void g(r53 node) {
        // The cast throws ClassCastException for any r53 that is not a NodeImpl, such as a node
        // not created by e().
        NodeImpl binding = (NodeImpl)node;
        binding.handle = this.source;
        l16.H(binding);
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
