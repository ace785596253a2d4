/* Stand-in for Compose's RowScope under its compiled name (the receiver of a button's content). */
package unnamed;

public interface fa4 {
    fa4 INSTANCE = new fa4() {
    };
}
