/* Stand-in: Compose's Modifier under the name the app uses; d is then. */
package unnamed;

public interface s53 extends UiModifier {
    default s53 d(UiModifier other) {
        UiModifier result = then(other);
        return result instanceof s53 ? (s53) result : new CombinedModifier(this, other);
    }
}
