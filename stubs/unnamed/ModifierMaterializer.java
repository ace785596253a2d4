/* Stand-in: Compose's materializeModifier; composed modifiers are not used, so it is the identity. */
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static s53 materialize(UiComposer composer, UiModifier modifier) {
        return modifier instanceof s53 ? (s53) modifier : p53.a.d(modifier);
    }
}
