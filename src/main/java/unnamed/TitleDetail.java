/*
 * Composes the detail screen of the title held in selected. It keeps per-title state, and two
 * launched effects load the full detail and the chosen season's page of episodes. The layout shows
 * the title, status, play button, library actions, overview and any error; for a non-movie with
 * seasons it also shows the season controls and the episode list. Back clears selected. play
 * builds the intent that starts the player, and episodeList draws one loaded page of episodes with
 * previous and next paging.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * A title's detail: its data, and for shows the season tabs with the selected season's episodes
 * page by page. Back closes it.
 */
public final class TitleDetail {
    private TitleDetail() {
    }

    private static void text(String value, long color, long size, Object weight, UiComposer composer) {
        TextComposables.text(value, null, color, size, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
    }

    public static void compose(CatalogApi api, MutableValue selected, UiComposer composer) {
        Dorama chosen = (Dorama) selected.getValue();
        // Keying the group by the title id gives each title its own remembered states, so opening
        // another title starts again with busy true, season 1 and page 1 rather than the last
        // title's values.
        composer.startReplaceGroup(chosen.id.hashCode());
        // detail starts as the chosen summary, so the title can be drawn before the detail loader
        // replaces it.
        MutableValueState detail = AppContent.state(composer, () -> chosen);
        MutableValueState busy = AppContent.state(composer, () -> Boolean.TRUE);
        MutableValueState error = AppContent.state(composer, () -> "");
        MutableValueState episodes = AppContent.state(composer, () -> null);
        MutableValueState message = AppContent.state(composer, () -> "");
        SizedValue season = (SizedValue) AppContent.remember(composer, () -> new SizedValue(1));
        SizedValue page = (SizedValue) AppContent.remember(composer, () -> new SizedValue(1));
        BackHandler.register(composer, true, () -> {
            selected.setValue(null);
            return Unit.INSTANCE;
        });
        // Reruns only when the title id changes; the loader reports through detail, busy and
        // error.
        LaunchedEffect.run(composer, new Object[] {chosen.id}, CatalogLoadersKt.detailLoader(api, chosen, detail, busy, error));
        Dorama title = (Dorama) detail.getValue();
        List seasons = title.seasons;
        // The first season is shown until another is chosen.
        if (!seasons.isEmpty() && seasons.stream().noneMatch(s -> ((Episode) s).seasonNumber == season.getIntValue())) {
            // Example: if the seasons list holds only season 2 while season is still its initial
            // 1, season becomes 2 here, during composition, which also changes the episode
            // effect's key below.
            season.setIntValue(((Episode) seasons.get(0)).seasonNumber);
        }
        // Keyed on busy as well as season and page, so the episode loader reruns when busy changes
        // and whenever the selected season or page changes.
        LaunchedEffect.run(composer, new Object[] {busy.getValue(), season.getIntValue(), page.getIntValue()},
                new EpisodeLoaderCoroutine(api, busy, detail, episodes, season, page, message, error));
        Layouts.node(composer, Layouts.COLUMN, wm3.U(pn4.c, 20f), null, true, () -> {
            text(title.title, 0L, ComposeSupport.sp(24), dl1.f, composer);
            text(title.statusLabel(), Palette.MUTED, 0L, null, composer);
            IconPathBuilder.button("Reproducir", null, true, false, () -> {
                // Season 0 and no episode start the player on the title alone, with no episode
                // extras.
                play(composer.host.activity, title, 0, null);
                return Unit.INSTANCE;
            }, composer, 0, 12);
            LibraryActions.detail(api, title, composer);
            if (!StringsKt.isBlank(title.overview)) {
                text(title.overview, 0L, 0L, null, composer);
            }
            if (!StringsKt.isBlank((String) error.getValue())) {
                text((String) error.getValue(), Palette.DIM, 0L, null, composer);
            }
            if (!"movie".equals(title.kind) && !seasons.isEmpty()) {
                new ScreenLambda(season, page, message, detail, (byte) 5).invoke(null, composer, 0);
                episodeList(title, season.getIntValue(), (EpisodePage) episodes.getValue(), page, composer);
            }
        });
        composer.endReplaceGroup();
    }

    /** Opens the player with the title, and the episode of the season when one is given. */
    private static void play(android.app.Activity activity, Dorama title, int season, EpisodeItem episode) {
        try {
            // The player activity is named by its class name and receives the title as JSON text;
            // a JSON failure is rethrown as an IllegalStateException, so the click fails rather
            // than silently opening nothing.
            android.content.Intent intent = new android.content.Intent().setClassName(activity, "com.sylenor.mobile.MobilePlayerActivity")
                    .putExtra("media", LibraryStore.mediaToJson(title).toString());
            if (episode != null) {
                // Episode extras are added only when an episode was tapped; the season passed is
                // the one selected in the tabs.
                intent.putExtra("seenId", episode.getId()).putExtra("season", season).putExtra("episode", episode.getNumber());
            }
            activity.startActivity(intent);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void episodeList(Dorama title, int season, EpisodePage found, SizedValue page, UiComposer composer) {
        // episodes starts as null, so null means the page has not loaded yet and a loading row is
        // shown instead.
        if (found == null) {
            IconPathBuilder.loading("Cargando episodios", null, composer, 0, 2);
            return;
        }
        for (Object item : found.episodes) {
            EpisodeItem episode = (EpisodeItem) item;
            // Keying by episode id keeps each row's group tied to its episode when the page's
            // contents change.
            composer.startReplaceGroup(episode.getId().hashCode());
            Layouts.node(composer, Layouts.COLUMN, wm3.V(null, 0f, 6f), () -> {
                play(composer.host.activity, title, season, episode);
                return Unit.INSTANCE;
            }, true, () -> {
                String name = episode.getTitle();
                // A blank title or the literal text "null" is dropped: episode 3 with title "null"
                // reads "Episodio 3", while with title "Piloto" it reads "Episodio 3 · Piloto".
                text("Episodio " + episode.getNumber() + (StringsKt.isBlank(name) || "null".equals(name) ? "" : " · " + name), 0L, 0L, null, composer);
                text(episode.getAvailable() ? "Disponible" : "Sin enlaces todavía", Palette.MUTED, ComposeSupport.sp(12), null, composer);
            });
            composer.endReplaceGroup();
        }
        // Paging controls appear only when there is more than one page.
        if (found.pageCount > 1) {
            int current = page.getIntValue();
            Layouts.node(composer, Layouts.ROW, null, null, true, () -> {
                // current is captured at composition. Anterior is disabled on page 1 and Siguiente
                // on the last page, which keeps page within 1 to pageCount. Example: page 2 of 3
                // enables both buttons; tapping Siguiente sets 3 and disables it.
                IconPathBuilder.button("Anterior", null, false, current <= 1, () -> {
                    page.setIntValue(current - 1);
                    return Unit.INSTANCE;
                }, composer, 0, 12);
                text(current + " / " + found.pageCount, 0L, 0L, null, composer);
                IconPathBuilder.button("Siguiente", null, false, current >= found.pageCount, () -> {
                    page.setIntValue(current + 1);
                    return Unit.INSTANCE;
                }, composer, 0, 12);
            });
        }
    }
}
