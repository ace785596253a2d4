package unnamed;

public interface KeyedBlockProvider {
    /**
     * Implementers get BlockDefaults.DEFAULT unless they override this method.
     */
    default OneArgFunction defaultBlock() { return BlockDefaults.DEFAULT; }
    OneArgFunction getKey();
}
