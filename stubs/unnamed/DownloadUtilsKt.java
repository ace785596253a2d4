/* Stand-in: a file of Compose runtime helpers under the name the app's compiled code uses. */
package unnamed;

public final class DownloadUtilsKt {
    private DownloadUtilsKt() {
    }

    public static MutableValueState mutableStateOf(Object value) {
        return new MutableValueState(value);
    }
}
