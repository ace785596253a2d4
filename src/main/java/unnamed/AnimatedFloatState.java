/*
 * Holds a float that animates between from and to. getValue reads an observable state that starts
 * at from, while animatable carries the animation spec, the float converter, and the start and
 * target values.
 */
package unnamed;

public final class AnimatedFloatState implements ValueState {
    public TargetAnimation animatable;
    public boolean initialized;
    public final TransitionGroup owner;
    public boolean running;
    public final MutableValueState state;
    public long frameTime;
    public Float from;
    public Float to;

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }

    public AnimatedFloatState(TransitionGroup owner, Float from, Float to, AnimSpec spec) {
        this.owner = owner;
        this.from = from;
        this.to = to;
        // Starting the state at from means any read before an update returns the start value.
        this.state = DownloadUtilsKt.mutableStateOf(from);
        Float initial = this.from;
        Float target = this.to;
        ValueConverter converter = ListFactory.FLOAT_CONVERTER;
        this.animatable = new TargetAnimation(spec, converter, initial, target, null);
    }
}
