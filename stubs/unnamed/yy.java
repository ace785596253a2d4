/* Stand-in for Compose's BoxWithConstraintsScope under the name the app uses: b() is maxWidth in dp. */
package unnamed;

public interface yy {
    float b();
}
