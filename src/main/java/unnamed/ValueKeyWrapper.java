package unnamed;

import java.util.Objects;

public final class ValueKeyWrapper implements KeyedValue
{
    public final ValueKey key;
    
    public ValueKeyWrapper(final ValueKey key) {
        this.key = key;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Equal only to another ValueKeyWrapper with an equal key, which keeps it consistent with
        // hashCode.
        return this == o || (o != null && o.getClass() == ValueKeyWrapper.class && Objects.equals(this.key, ((ValueKeyWrapper)o).key));
    }
    
    @Override
    public final int hashCode() {
        return Objects.hash(this.key);
    }
}
