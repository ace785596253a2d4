package unnamed;

/**
 * Puts its argument into a state (kinds 8 to 12: the selected title or profile).
 */
public final class vc implements tn1, SingleArgFunction {
    public final MutableValue state;
    public final byte kind;

    public vc(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return te5.a;
    }
}
