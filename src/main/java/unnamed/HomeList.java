/*
 * Fills the lazy list each time it is invoked with the list scope. An optional row of the items
 * comes first, then one item built by ScreenLambda from the results and TV states, then one titled
 * row for each Section in results. Every titled row hands q06.row a SetState over selectedDorama
 * with the same kind.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The home list: titles to go on with (when there are any), the trending carousel, then each
 * section with its title and its row of titles.
 */
public final class HomeList implements Function1 {
    public final List items;
    public final MutableValue results;
    public final MutableValue selectedDorama;
    public final MutableValue connectTvVisible;
    public final MutableValue gridItems;
    public final CatalogApi catalogApi;
    public final MutableValue errorMessage;

    public HomeList(List items, MutableValue results, MutableValue selectedDorama, MutableValue connectTvVisible,
            MutableValue gridItems, CatalogApi catalogApi, MutableValue errorMessage) {
        this.items = items;
        this.results = results;
        this.selectedDorama = selectedDorama;
        this.connectTvVisible = connectTvVisible;
        this.gridItems = gridItems;
        this.catalogApi = catalogApi;
        this.errorMessage = errorMessage;
    }

    private void titledRow(xe2 list, String title, List titles) {
        // Adds one list item whose content draws the title, then the horizontal row of titles
        // below it.
        xe2.h0(list, title, new vd0(-6301, true, (Function3) (item, composer, changed) -> {
            UiComposer c = (UiComposer) composer;
            TextComposables.text(title, wm3.Y(null, 0f, 16f, 0f, 8f, 0), 0L, ComposeSupport.sp(18), dl1.f, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262138);
            q06.row(titles, true, new SetState(selectedDorama, (byte) 11), c);
            return Unit.INSTANCE;
        }), 2);
    }

    @Override
    public Object invoke(Object scopeArg) {
        xe2 list = (xe2) scopeArg;
        // Skipped for an empty list, so no heading appears without titles.
        if (!items.isEmpty()) {
            titledRow(list, "Continuar viendo", items);
        }
        xe2.h0(list, null, new vd0(-6302, true, new ScreenLambda((p93) results, (p93) selectedDorama,
                (p93) connectTvVisible, (p93) connectTvVisible, (byte) 4)), 3);
        // results is read at invoke time, and every element is cast to Section, so any other
        // element throws ClassCastException.
        for (Object section : (List) results.getValue()) {
            titledRow(list, ((Section) section).title, ((Section) section).items);
        }
        return Unit.INSTANCE;
    }
}
