/* Stand-in: Compose's LazyListState under its compiled name (a lazy list's scroll position; nothing scrolls here). */
package unnamed;

public final class ff2 {
}
