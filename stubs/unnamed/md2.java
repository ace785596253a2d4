/* Stand-in for Compose's LazyItemScope under the name the app uses. */
package unnamed;

public interface md2 {
    md2 INSTANCE = new md2() {
    };
}
