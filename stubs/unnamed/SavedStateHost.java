/* Stand-in: AndroidX's SavedStateRegistryOwner, as a type the app's code passes on. */
package unnamed;

public interface SavedStateHost {
}
