/* Stand-in: Compose's WindowInfo under its compiled name. */
package unnamed;

public interface en5 {
}
