package unnamed;

public final class Defaults
{
    public static final CaseHandler defaultPolicy;
    
    static {
        // Built once in the static initializer and shared.
        defaultPolicy = new CaseHandler((byte)15);
    }
}
