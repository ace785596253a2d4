package unnamed;

/**
 * Asks for a load again by advancing its counter (kind 0: "Reintentar").
 */
public final class e03 implements rn1, Invokable {
    public final SizedValue counter;
    public final byte kind;

    public e03(SizedValue counter, byte kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        counter.setIntValue(counter.getIntValue() + 1);
        return te5.a;
    }
}
