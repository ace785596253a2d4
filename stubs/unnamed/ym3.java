/* Stand-in: Compose's MutableIntState under its compiled name (f: the value); see SizedValue. */
package unnamed;

public interface ym3 extends dt4 {
    int f();
}
