/* Stand-in: Compose's ProvidableCompositionLocal under the name the app uses (see CompositionLocal). */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class t41 extends CompositionLocal {
    public t41(Function1<ComposeHost, Object> fromHost) {
        super(fromHost);
    }
}
