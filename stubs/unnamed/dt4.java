/* Stand-in: Compose's StateObjectImpl under its compiled name (what the Int and Float states share). */
package unnamed;

public interface dt4 {
}
