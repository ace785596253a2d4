/* Stand-in for Compose's LazyItemScope under its compiled name. */
package unnamed;

public interface md2 {
    md2 INSTANCE = new md2() {
    };
}
