/* Stand-in: the empty Modifier under the name the app uses (see EmptyModifier). */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class p53 implements EmptyModifier {
    public static final p53 a = new p53();

    private p53() {
    }

    @Override
    public UiModifier then(UiModifier other) {
        return other == null ? this : other;
    }

    @Override
    public s53 d(UiModifier other) {
        return other instanceof s53 ? (s53) other : this;
    }

    @Override
    public List<UiModifier> elements() {
        return Collections.emptyList();
    }
}
