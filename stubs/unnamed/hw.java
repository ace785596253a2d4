/* Stand-in: Compose's Alignment.Vertical under its compiled name (see VerticalBias). */
package unnamed;

public interface hw {
}
