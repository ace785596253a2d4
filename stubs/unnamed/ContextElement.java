/* Stand-in: a CoroutineContext element, as a type the app's compiled code passes on. */
package unnamed;

public interface ContextElement {
}
