/* Stand-in: Compose's Density, as a type the app's compiled code passes on. */
package unnamed;

public interface ScreenDensity {
}
