/*
 * Draws the filter dialog and turns every choice into a whole new SearchParams handed to onChange,
 * so the dialog never changes filters itself. Filter values travel as a nine-string array in
 * SearchParams' order, read by values and rebuilt by with, so indexes 0 to 8 run from countries to
 * sort. The options come from an effect into local state, and a loading indicator shows until they
 * arrive. An error text takes the place of both.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The category grid's filter dialog (dialogVisible): the countries, genres, languages, labels and
 * networks that the catalog service offers, and the status and sort values that searchPage sends.
 * Choosing a value sets it (choosing it again drops it), which reloads the grid from page 1;
 * "Quitar filtros" drops them all; "Aceptar" or back closes the dialog.
 */
final class FilterDialog {
    /**
     * Each pair is the value stored in SearchParams and the label of its chip.
     */
    private static final String[][] STATUS = {{"EN_EMISION", "En emisión"}, {"PAUSADO", "Pausado"},
            {"SUBIENDO", "Subiendo"}, {"FINALIZADO", "Finalizado"}, {"PROXIMAMENTE", "Próximamente"}};
    private static final String[][] SORT = {{"_ID_DESC", "Más recientes"}, {"RATING_DESC", "Mejor valorados"}};
    /**
     * All nine fields are empty, so count(NONE) is 0; "Quitar filtros" sends it to drop every
     * filter at once.
     */
    static final SearchParams NONE = new SearchParams("", "", "", "", "", "", "", "", "");

    private FilterDialog() {
    }

    /** How many of the filters are set. */
    static int count(SearchParams filters) {
        // For example, a country "kr" and sort "RATING_DESC" with all else empty give 2.
        int set = 0;
        for (String value : values(filters)) {
            set += value.isEmpty() ? 0 : 1;
        }
        return set;
    }

    private static String[] values(SearchParams p) {
        // The order must match the constructor call in with, since indexes are positions here; no
        // group offers indexes 3 or 4, so those values pass through every change unchanged.
        return new String[] {p.getCountries(), p.getGenreSlugs(), p.getBylanguages(), p.getBysubtitles(), p.getYears(),
                p.getLabelSlugs(), p.getNetworkSlugs(), p.getStatus(), p.getSort()};
    }

    /** The filters with field (in SearchParams' order) set to value. */
    private static SearchParams with(SearchParams p, int field, String value) {
        // values builds a fresh array, so writing into it leaves p untouched.
        String[] v = values(p);
        v[field] = value;
        return new SearchParams(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8]);
    }

    static void compose(CatalogApi api, String kind, MutableValue filters, MutableValue visible, Function1 onChange,
            UiComposer composer) {
        composer.startReplaceGroup(-6401);
        MutableValueState options = AppContent.state(composer, () -> null);
        MutableValueState error = AppContent.state(composer, () -> "");
        // Shared by the back handler and the second button in the bottom row.
        Function0 close = () -> {
            visible.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        BackHandler.register(composer, true, close);
        LaunchedEffect.run(composer, new Object[0], CatalogLoadersKt.filterOptionsLoader(api, options, error));
        // Read once per composition; every chip lambda builds its new filters from this snapshot.
        SearchParams current = (SearchParams) filters.getValue();
        FilterOptions offered = (FilterOptions) options.getValue();
        Layouts.node(composer, Layouts.COLUMN, wm3.U(pn4.c, 20f), null, true, () -> {
            new ActionLabelContent((byte) 27).invoke(md2.INSTANCE, composer, 0);
            // The error wins even when options have loaded; a blank error string counts as no
            // error.
            if (!StringsKt.isBlank((String) error.getValue())) {
                TextComposables.text((String) error.getValue(), null, Palette.DIM, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262138);
            } else if (offered == null) {
                IconPathBuilder.loading(null, null, composer, 0, 3);
            } else {
                group("Países", refs(offered.getCountries()), current, 0, onChange, composer);
                new ActionLabelContent((byte) 28).invoke(md2.INSTANCE, composer, 0);
                // Genres get one extra leading chip that clears the genre field (index 1) before
                // the genre values.
                chips(() -> wm3.c(() -> onChange.invoke(with(current, 1, "")), null, true, null, null, null, null,
                        new ActionLabelContent((byte) 29), (fp1) composer, 0, 0), refs(offered.getGenres()), current, 1, onChange, composer);
                group("Idiomas", refs(offered.getLanguages()), current, 2, onChange, composer);
                group("Etiquetas", refs(offered.getLabels()), current, 5, onChange, composer);
                group("Cadenas", refs(offered.getNetworks()), current, 6, onChange, composer);
                // Movies are offered only FINALIZADO and PROXIMAMENTE.
                group("Estado", "movie".equals(kind) ? new String[][] {STATUS[3], STATUS[4]} : STATUS, current, 7, onChange, composer);
                group("Orden", SORT, current, 8, onChange, composer);
            }
            Layouts.node(composer, Layouts.ROW, null, null, true, () -> {
                // Disabled while no filter is set.
                IconPathBuilder.button("Quitar filtros", null, false, count(current) == 0, () -> onChange.invoke(NONE), composer, 0, 12);
                wm3.c(close, null, true, null, null, null, null, new ActionLabelContent((byte) 26), (fp1) composer, 0, 0);
            });
        });
        composer.endReplaceGroup();
    }

    private static String[][] refs(List items) {
        // Turns each RefItem into a pair of its slug, used as the stored value, and its name, used
        // as the label.
        String[][] out = new String[items.size()][];
        for (int i = 0; i < out.length; i++) {
            RefItem item = (RefItem) items.get(i);
            out[i] = new String[] {item.getSlug(), item.getName()};
        }
        return out;
    }

    private static void group(String title, String[][] choices, SearchParams current, int field, Function1 onChange,
            UiComposer composer) {
        TextComposables.text(title, wm3.Y(null, 0f, 16f, 0f, 8f, 0), 0L, 0L, dl1.f, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262138);
        chips(null, choices, current, field, onChange, composer);
    }

    /** A flow of chips, one a value; a chosen one is marked. first, when given, comes before them. */
    private static void chips(Runnable first, String[][] choices, SearchParams current, int field,
            Function1 onChange, UiComposer composer) {
        // A field holds one value, so at most one chip per group is marked.
        String chosen = values(current)[field];
        Layouts.node(composer, new LayoutPolicy("flow-row", null, null), null, null, true, () -> {
            if (first != null) {
                first.run();
            }
            for (String[] choice : choices) {
                // Keys each chip's group by its value's hash rather than its position in the list.
                composer.startReplaceGroup(choice[0].hashCode());
                boolean selected = choice[0].equals(chosen);
                // Tapping the marked chip sends "" and drops the value; with country "kr" chosen,
                // tapping "kr" sends with(current, 0, "").
                IconPathBuilder.button(selected ? "✓ " + choice[1] : choice[1], null, selected, false,
                        () -> onChange.invoke(with(current, field, selected ? "" : choice[0])), composer, 0, 12);
                composer.endReplaceGroup();
            }
        });
    }
}
