/* Stand-in: Compose's Alignment.Vertical under the name the app uses (see VerticalBias). */
package unnamed;

public interface hw {
}
