/* Stand-in for Compose's Alignment.Horizontal under the name the app uses. */
package unnamed;

public interface gw {
}
