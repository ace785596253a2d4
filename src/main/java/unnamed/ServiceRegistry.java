/*
 * Defines six ServiceRegistry constants with kind bytes 0 to 5. For every kind except 4 it also
 * defines an r86 entry that pairs t76.class with a class specific to that kind and a helper
 * object. The static block creates the remaining constants in kind order, after NONE, which is
 * initialized in its own declaration.
 */
package unnamed;

public final class ServiceRegistry {
    public static final ServiceRegistry NONE = new ServiceRegistry((byte) 0);
    public static final r86 NONE_ENTRY;
    public static final ServiceRegistry KIND_ONE;
    public static final r86 KIND_ONE_ENTRY;
    public static final ServiceRegistry KIND_TWO;
    public static final r86 KIND_TWO_ENTRY;
    public static final ServiceRegistry KIND_THREE;
    public static final r86 KIND_THREE_ENTRY;
    public static final ServiceRegistry KIND_FOUR;
    public static final ServiceRegistry KIND_FIVE;
    public static final r86 KIND_FIVE_ENTRY;
    /**
     * Set once by the constructor; the constants differ only in this byte.
     */
    public final byte kind;

    static {
        NONE_ENTRY = new r86(t76.class, x06.class, new rf1((byte) 24));
        KIND_ONE = new ServiceRegistry((byte) 1);
        KIND_ONE_ENTRY = new r86(t76.class, y06.class, new q46((byte) 3));
        KIND_TWO = new ServiceRegistry((byte) 2);
        KIND_TWO_ENTRY = new r86(t76.class, b16.class, new o46((byte) 7));
        KIND_THREE = new ServiceRegistry((byte) 3);
        KIND_THREE_ENTRY = new r86(t76.class, a16.class, new q46((byte) 7));
        KIND_FOUR = new ServiceRegistry((byte) 4);
        KIND_FIVE = new ServiceRegistry((byte) 5);
        KIND_FIVE_ENTRY = new r86(t76.class, w16.class, new n46((byte) 11));
    }

    public ServiceRegistry(byte kind) {
        this.kind = kind;
    }
}
