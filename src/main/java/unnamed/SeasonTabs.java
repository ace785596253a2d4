/*
 * Supplies one tab button per season of the title, read from detailState at invoke time, each
 * labelled "Temporada" and its number. The tab whose number equals season's int value is marked
 * chosen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The season tabs of a title's detail (and, kind 16, of the player's episodes menu): choosing a
 * season shows its first page of episodes.
 */
public final class SeasonTabs implements Function1 {
    public final ReadableState detailState;
    public final SizedValue season;
    public final SizedValue page;
    public final byte kind;

    public SeasonTabs(ReadableState detailState, ym3 season, ym3 page, byte kind) {
        this.detailState = detailState;
        this.season = (SizedValue) season;
        this.page = (SizedValue) page;
        this.kind = kind;
    }

    public SeasonTabs(Dorama title, ym3 season, ym3 page, byte kind) {
        // A fixed title is wrapped as a state that always returns it.
        this(() -> title, season, page, kind);
    }

    @Override
    public Object invoke(Object scopeArg) {
        java.util.List seasons = ((Dorama) detailState.getValue()).seasons;
        ((xe2) scopeArg).i0(seasons.size(), null, null, new vd0(-6401, true, (kotlin.jvm.functions.Function4) (item, index, composer, changed) -> {
            int number = ((Episode) seasons.get((Integer) index)).seasonNumber;
            IconPathBuilder.button("Temporada " + number, null, number == season.getIntValue(), false, () -> {
                // Season is set before page is reset to 1, so switching from season 2, page 3, to
                // season 1 lands on its first page.
                season.setIntValue(number);
                page.setIntValue(1);
                return Unit.INSTANCE;
            }, (UiComposer) composer, 0, 12);
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
