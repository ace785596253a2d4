/*
 * Carries an int operand to a callback, with kind choosing which callback method receives it.
 * accept and invoke read the same kind but map it to different methods.
 */
package unnamed;

public final class IntOperation implements AcceptCallback, InvokeCallback {
    public final byte kind;
    public final int operand;

    /**
     * This constructor always yields kind 0.
     */
    public IntOperation(EventContext context, int operand, EventState before, EventState after) {
        this.kind = 0;
        this.operand = operand;
    }

    @Override
    public void accept(Object obj) {
        // Kinds 3, 4 and 5 each have their own method; every other kind, 0 included, goes to
        // onValueReceived.
        switch (this.kind) {
            case 3:
                ((IntTarget) obj).onValueChanged(this.operand);
                break;
            case 4:
                ((IntTarget) obj).onValueSet(this.operand);
                break;
            case 5:
                ((IntTarget) obj).onValueUpdated(this.operand);
                break;
            default:
                ((IntTarget) obj).onValueReceived(this.operand);
                break;
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs the listener to be a ListenerImpl. lastCode always takes the
                // operand, and codeOneSeen is set once operand 1 arrives and is never cleared
                // here.
                EventListener listener = (EventListener) obj;
                ListenerImpl impl = (ListenerImpl) listener;
                impl.getClass();
                int i = this.operand;
                if (i == 1) {
                    impl.codeOneSeen = true;
                }
                impl.lastCode = i;
                break;
            case 1:
                ((IntReceiver) obj).onIntChanged(this.operand);
                break;
            default:
                ((IntReceiver) obj).onIntUpdated(this.operand);
                break;
        }
    }

    public IntOperation(int operand, byte kind) {
        this.kind = kind;
        this.operand = operand;
    }
}
