/* Stand-in: Compose's cursor blink animation state under the name the app uses. */
package unnamed;

public final class vn0 {
    public final boolean enabled;

    public vn0(boolean enabled) {
        this.enabled = enabled;
    }
}
