/* Stand-in: Compose's MutableState under its compiled name (see MutableValueState). */
package unnamed;

public interface p93 extends MutableValue, ts4, ValueState, MutableState {
}
