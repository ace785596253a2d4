/* Stand-in: Compose's lazy-layout prefetch modifier element under the name the app uses. */
package unnamed;

public final class pb5 implements s53 {
    public final ke2 state;

    public pb5(ke2 state) {
        this.state = state;
    }
}
