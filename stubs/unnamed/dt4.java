/* Stand-in: Compose's StateObjectImpl under the name the app uses (what the Int and Float states share). */
package unnamed;

public interface dt4 {
}
