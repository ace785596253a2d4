/* Stand-in: a Compose foundation context-menu type under its compiled name, passed on as is. */
package unnamed;

public interface ij0 {
}
