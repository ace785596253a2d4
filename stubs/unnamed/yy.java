/* Stand-in for Compose's BoxWithConstraintsScope under its compiled name: b() is maxWidth in dp. */
package unnamed;

public interface yy {
    float b();
}
