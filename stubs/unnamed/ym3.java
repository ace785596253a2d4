/* Stand-in: Compose's MutableIntState under the name the app uses (f: the value); see SizedValue. */
package unnamed;

public interface ym3 extends dt4 {
    int f();
}
