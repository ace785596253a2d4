/* Stand-in: Compose's MutableState under the name the app uses (see MutableValueState). */
package unnamed;

public interface p93 extends MutableValue, ts4, ValueState, MutableState {
}
