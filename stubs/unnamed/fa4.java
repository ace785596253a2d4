/* Stand-in for Compose's RowScope under the name the app uses (the receiver of a button's content). */
package unnamed;

public interface fa4 {
    fa4 INSTANCE = new fa4() {
    };
}
