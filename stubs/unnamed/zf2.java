/* Stand-in: Compose's text field focus state under the name the app uses (b: has focus). */
package unnamed;

public interface zf2 {
    boolean b();
}
