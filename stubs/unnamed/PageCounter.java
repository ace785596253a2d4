/* Stand-in: Compose's MutableIntState under the name the app's Kotlin code uses (see SizedValue). */
package unnamed;

public interface PageCounter {
    int getIntValue();

    void setIntValue(int value);

    /** intValue += by, in the form the app's code calls. */
    default void increment(int by) {
        setIntValue(getIntValue() + by);
    }
}
