/* Stand-in: Compose's Modifier.size. */
package unnamed;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static s53 size(UiModifier modifier, float size) {
        return p53.a.d(modifier).d(new SizeModifier(size, size, size, size));
    }
}
