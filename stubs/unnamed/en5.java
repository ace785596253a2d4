/* Stand-in: Compose's WindowInfo under the name the app uses. */
package unnamed;

public interface en5 {
}
