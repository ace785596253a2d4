/*
 * Lays out the home screen's category chips as list items, one per CATEGORIES row, each keyed by
 * its label. A chip shows as selected when categoryState equals its key. Pressing a chip resets
 * the paging state and bumps reload, so the category loader runs afresh.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The category chips of the home screen: "Todo" shows the home sections, each other chip starts
 * that kind's results from page 1.
 */
public final class CategoryChips implements Function1 {
    private static final String[][] CATEGORIES = {
            {"Todo", null}, {"Series", "series"}, {"Películas", "movie"}, {"Variedades", "variety"}};

    public final MutableValue categoryState;
    public final SizedValue reloadHandle;
    public final CoroutineScope scope;
    public final CatalogApi catalogApi;
    public final MutableValue pageState;
    public final MutableValue filterState;
    public final MutableValue gridItems;
    public final MutableValue gridPosition;

    public CategoryChips(MutableValue categoryState, SizedValue reloadHandle, CoroutineScope scope, CatalogApi catalogApi, MutableValue pageState,
            MutableValue filterState, MutableValue gridItems, MutableValue gridPosition) {
        this.categoryState = categoryState;
        this.reloadHandle = reloadHandle;
        this.scope = scope;
        this.catalogApi = catalogApi;
        this.pageState = pageState;
        this.filterState = filterState;
        this.gridItems = gridItems;
        this.gridPosition = gridPosition;
    }

    @Override
    public Object invoke(Object scopeArg) {
        xe2 list = (xe2) scopeArg;
        list.i0(CATEGORIES.length, index -> CATEGORIES[(Integer) index][0], null,
                new vd0(-6201, true, (kotlin.jvm.functions.Function4) (item, index, composer, changed) -> {
                    String[] category = CATEGORIES[(Integer) index];
                    boolean selected = java.util.Objects.equals(categoryState.getValue(), category[1]);
                    IconPathBuilder.button(category[0], null, selected, false, () -> {
                        categoryState.setValue(category[1]);
                        pageState.setValue(1);
                        gridItems.setValue(CollectionsKt.emptyList());
                        gridPosition.setValue(0);
                        // The bump restarts the loader even when the same chip is pressed again
                        // and the category itself does not change.
                        reloadHandle.setIntValue(reloadHandle.getIntValue() + 1);
                        return Unit.INSTANCE;
                    }, (UiComposer) composer, 0, 12);
                    return Unit.INSTANCE;
                }));
        return Unit.INSTANCE;
    }
}
