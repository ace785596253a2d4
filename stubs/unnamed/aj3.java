/* Stand-in: the set-key-hash step (Updater.set of the compound key hash). */
package unnamed;

public final class aj3 {
    private aj3() {
    }

    public static void o(int hash, fp1 composer, be0 setter, fp1 same) {
        ComposeSupport.update(setter, composer, hash);
    }
}
