/* Stand-in for Compose's Density under the name the app uses. */
package unnamed;

public interface zw0 extends ScreenDensity {
}
