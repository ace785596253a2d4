/* Stand-in: Compose's lazy layout item content factory under the name the app uses. */
package unnamed;

public final class wd2 {
    public final yb4 scope;
    public final Object itemProvider;

    public wd2(yb4 scope, Object itemProvider) {
        this.scope = scope;
        this.itemProvider = itemProvider;
    }
}
