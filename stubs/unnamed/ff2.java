/* Stand-in: Compose's LazyListState under the name the app uses (a lazy list's scroll position; nothing scrolls here). */
package unnamed;

public final class ff2 {
}
