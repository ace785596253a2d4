/* Stand-in: Compose's MutableIntState under the name the app's Kotlin code uses (see SizedValue). */
package unnamed;

public interface PageCounter {
    int getIntValue();

    void setIntValue(int value);
}
