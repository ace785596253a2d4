/* Stand-in for Compose's Alignment.Horizontal under its compiled name. */
package unnamed;

public interface gw {
}
