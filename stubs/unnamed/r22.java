/* Stand-in: Compose's lazy layout subcompose slot reuse policy under the name the app uses. */
package unnamed;

public final class r22 {
    public final wd2 factory;

    public r22(wd2 factory) {
        this.factory = factory;
    }
}
