/* Stand-in: Updater.set, the key-hash step and Int.sp under the names the app uses (see ComposeSupport). */
package unnamed;

public final class l65 {
    private l65() {
    }

    public static void g(be0 setter, fp1 composer, Object value) {
        ComposeSupport.update(setter, composer, value);
    }

    public static void f(fp1 composer) {
        ComposeSupport.flush(composer);
    }

    public static long c(int value) {
        return ComposeSupport.sp(value);
    }
}
