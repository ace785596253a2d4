/*
 * Composes the catalog's title lists. card draws one title as a poster, its title and a year and
 * kind line, and calls onSelect with the title when tapped. row puts cards in a lazy row keyed by
 * title id, and trendingCarousel is just that row. resultsGrid shows a count line above cards in a
 * flow row, with a load-more button while more pages exist. searchScreen ties a text field to a
 * search loader keyed on the text and page, and shows either the error or the results grid.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

/**
 * The catalog's screens: the trending carousel, the search screen and the results grid,
 * with the title card they share.
 */
public final class q06 {
    private q06() {
    }

    private static String kindLabel(String kind) {
        // Any kind other than "movie" or "variety", including null, reads as "Serie".
        return "movie".equals(kind) ? "Película" : "variety".equals(kind) ? "Variedad" : "Serie";
    }

    /** A title's card: poster, title and a line with year and kind; tapping it selects the title. */
    static void card(Dorama title, boolean enabled, Function1 onSelect, UiComposer composer) {
        Function0 onClick = () -> onSelect.invoke(title);
        Layouts.node(composer, Layouts.COLUMN, pn4.o(null, 0f, 150f, 1), onClick, enabled, () -> {
            CanvasNode poster = new CanvasNode();
            poster.description = title.poster;
            poster.modifier = pn4.f(pn4.d(null, 1f), 200f);
            composer.emit(poster);
            TextComposables.text(title.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, null, composer, 0, 0, 262142);
            // Example: year "2021" with kind "movie" gives "2021 · Película"; a blank year gives
            // just "Película".
            String meta = StringsKt.isBlank(title.year) ? kindLabel(title.kind) : title.year + " · " + kindLabel(title.kind);
            TextComposables.text(meta, null, Palette.MUTED, ComposeSupport.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        });
    }

    /** A horizontal row of title cards. */
    static void row(List items, boolean enabled, Function1 onSelect, UiComposer composer) {
        LazyList.compose("lazy-row", null, scope -> {
            ((xe2) scope).i0(items.size(), index -> ((Dorama) items.get((Integer) index)).id, null,
                    new vd0(-6101, true, (Function4) (item, index, c, changed) -> {
                        card((Dorama) items.get((Integer) index), enabled, onSelect, (UiComposer) c);
                        return Unit.INSTANCE;
                    }));
            return Unit.INSTANCE;
        }, (fp1) composer);
    }

    /** The trending carousel. */
    public static void trendingCarousel(List items, boolean enabled, Function1 onSelect, UiComposer composer, int changed) {
        row(items, enabled, onSelect, composer);
    }

    /** A grid of results with their count and, while there are more, a button for the next page. */
    public static void resultsGrid(List items, Function1 onSelect, boolean hasNext, Function0 onLoadMore, int count, UiComposer composer, int changed) {
        Layouts.node(composer, Layouts.COLUMN, pn4.c, null, true, () -> {
            // Example: a count of 1 reads "1 título", and 0 or 5 read "0 títulos" or "5 títulos".
            TextComposables.text(count == 1 ? "1 título" : count + " títulos", null, Palette.MUTED, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            Layouts.node(composer, new LayoutPolicy("flow-row", null, null), null, null, true, () -> {
                for (Object item : items) {
                    // Keying each card by its id's hash keeps a card's group tied to its title as
                    // the result list grows.
                    composer.startReplaceGroup(((Dorama) item).id.hashCode());
                    card((Dorama) item, true, onSelect, composer);
                    composer.endReplaceGroup();
                }
            });
            if (hasNext) {
                IconPathBuilder.button("Cargar más", null, false, false, onLoadMore, composer, 0, 14);
            }
        });
    }

    /** The search screen: a text field, and the matching titles page by page. */
    /** The animation frame step under the name the app uses (compile only; see SeekOps.seekFrame). */
    public static void E(qe scope, long frameNanos, float durationScale, me animation, se state, Function1 onFrame) {
        SeekOps.seekFrame(scope, frameNanos, durationScale, animation, state, onFrame);
    }

    /** The channel copy's getOrCreateCancellableContinuation (compile only: no job receives from it). */
    public static d30 K(Continuation continuation) {
        return null;
    }

    public static void searchScreen(CatalogApi api, Function1 onSelect, UiComposer composer, int changed) {
        composer.startReplaceGroup(-6102);
        MutableValue query = AppContent.state(composer, () -> "");
        SizedValue page = (SizedValue) AppContent.remember(composer, () -> new SizedValue(1));
        MutableValueState results = AppContent.state(composer, () -> null);
        MutableValueState error = AppContent.state(composer, () -> "");
        String text = (String) query.getValue();
        Layouts.node(composer, Layouts.COLUMN, wm3.U(pn4.c, 20f), null, true, () -> {
            TextFields.field(composer, text, value -> {
                query.setValue(value);
                // A new query resets page to 1, so a changed search always starts from its first
                // page.
                page.setIntValue(1);
                return Unit.INSTANCE;
            }, pn4.d(null, 1f), null, new DispatchFunction((byte) 23), new DispatchFunction((byte) 24));
            // Keyed on text and page, so every edit and every load-more reruns the loader. text
            // was read before the layout lambda, so the key matches the value shown in the field.
            LaunchedEffect.run(composer, new Object[] {text, page.getIntValue()},
                    CatalogLoadersKt.searchLoader(api, text, page.getIntValue(), results, error));
            SearchPage found = (SearchPage) results.getValue();
            // The error takes precedence; with no error and results still null, nothing is shown
            // below the field.
            if (!StringsKt.isBlank((String) error.getValue())) {
                TextComposables.text((String) error.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else if (found != null) {
                resultsGrid(found.items, onSelect, found.hasNext, () -> {
                    // Load more increments page, which changes the effect key above and triggers
                    // the next page's load.
                    page.setIntValue(page.getIntValue() + 1);
                    return Unit.INSTANCE;
                }, found.count, composer, 0);
            }
        });
        composer.endReplaceGroup();
    }
}
