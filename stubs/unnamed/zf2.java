/* Stand-in: Compose's text field focus state under its compiled name (b: has focus). */
package unnamed;

public interface zf2 {
    boolean b();
}
