/* Stand-in: AndroidX's LifecycleOwner, as a type the app's code passes on. */
package unnamed;

public interface LifecycleHost {
}
