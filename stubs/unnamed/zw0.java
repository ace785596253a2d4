/* Stand-in for Compose's Density under its compiled name. */
package unnamed;

public interface zw0 extends ScreenDensity {
}
