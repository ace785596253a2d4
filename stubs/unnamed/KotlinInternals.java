/* Stand-ins: Kotlin stdlib types and helpers under the names the app's library copies use; the
 * helpers hand on to kotlin-stdlib. */
package unnamed;

abstract class iz3 {
    iz3(Object receiver, Class owner, String name, String signature, int flags) {}
    public abstract y82 computeReflected();
    /**
     * Recomputes on every call; Kotlin's callable references compute the reflected object once and
     * keep it.
     */
    public y82 getReflected() { return computeReflected(); }
}
interface y82 {}
interface g92 extends y82, a92 {}
final class r44 { static Object a; }
final class pd1 { static String h(long value, String suffix, StringBuilder builder) { return builder.append(value).append(suffix).toString(); } }
final class ef0 { static void a(String message) { CoroutineErrors.error(message); } }
final class HashUtils {
    static int combineInt(int value, int hash, int factor) { return Mixer.combine(value, hash, factor); }
    static int combineFloat(float value, int hash, int factor) { return (hash + Float.hashCode(value)) * factor; }
    static int mixLong(int hash, int factor, long value) { return (hash + Long.hashCode(value)) * factor; }
}
final class hf1 { static void n(String message) { CoroutineErrors.error(message); } }
