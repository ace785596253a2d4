/* Stand-in: Compose's MutableState under the short name the app's Java code uses (see MutableValueState). */
package unnamed;

public interface MutableState extends androidx.compose.runtime.MutableState<Object> {
}
