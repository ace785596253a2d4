/* Stand-in: AndroidX's SavedStateRegistryOwner, as a type the app's compiled code passes on. */
package unnamed;

public interface SavedStateHost {
}
