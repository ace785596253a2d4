/*
 * Closeable base type whose subclasses must supply an e00 through getDispatcher; getScope returns
 * null unless a subclass overrides it.
 */
package unnamed;

import java.io.Closeable;

public abstract class ClosableResource implements Closeable {

    public i62 getScope() {
        return null;
    }

    public abstract e00 getDispatcher();
}
