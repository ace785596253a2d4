/* Stand-in: Compose's Density, as a type the app's code passes on. */
package unnamed;

public interface ScreenDensity {
}
