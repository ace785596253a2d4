/* Stand-in: a Modifier element, as a type the app's code passes on. */
package unnamed;

public interface ModifierElement {
}
