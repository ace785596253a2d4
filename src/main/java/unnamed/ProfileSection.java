package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A section of the profile page (kind 0 the favourites, 1 the history): its heading and its titles
 * in a row; a title opens its detail.
 */
public final class ProfileSection implements Function3 {
    public final List items;
    public final CatalogApi api;
    public final Function1 onSelect;
    public final p93 selection;
    public final byte kind;

    public ProfileSection(List items, CatalogApi api, Function1 onSelect, p93 selection, byte kind) {
        this.items = items;
        this.api = api;
        this.onSelect = onSelect;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        Layouts.node(composer, Layouts.COLUMN, wm3.V(null, 20f, 6f), null, true, () -> {
            TextComposables.text(kind == 0 ? "Favoritos" : "Historial", null, 0L, ComposeSupport.sp(18), dl1.f, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            q06.row(items, true, onSelect, composer);
        });
        return Unit.INSTANCE;
    }
}
