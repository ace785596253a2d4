/* Stand-in: AndroidX's LifecycleOwner, as a type the app's compiled code passes on. */
package unnamed;

public interface LifecycleHost {
}
