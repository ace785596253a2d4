/* Stand-in: a Compose foundation context-menu type under the name the app uses, passed on as is. */
package unnamed;

public interface ij0 {
}
