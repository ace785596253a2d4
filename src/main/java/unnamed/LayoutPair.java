package unnamed;

/**
 * Holds a layout state and a queue holder, both fixed at construction.
 */
public final class LayoutPair
{
    public final LayoutState state;
    public final TypedHolder queue;
    
    public LayoutPair(final LayoutState state, final TypedHolder queue) {
        this.state = state;
        this.queue = queue;
    }
}
