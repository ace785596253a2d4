/* Stand-in: a CoroutineContext element, as a type the app's code passes on. */
package unnamed;

public interface ContextElement {
}
