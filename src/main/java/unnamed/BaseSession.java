package unnamed;

public abstract class BaseSession extends ComponentBase
{
    /**
     * Every session passes 0 to ComponentBase.
     */
    protected BaseSession() {
        super(0);
    }
}
