/*
 * Implementers supply getKey; defaultBlock returns BlockDefaults.DEFAULT unless overridden.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface KeyedBlockProvider {
    default Function1 defaultBlock() { return BlockDefaults.DEFAULT; }
    Function1 getKey();
}
