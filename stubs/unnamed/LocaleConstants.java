/* Stand-in (compile only): a Media3 locale constant TypedHolder reads and leaves unused; no job runs it. */
package unnamed;

public final class LocaleConstants {
    public static Object value;

    private LocaleConstants() {
    }
}
