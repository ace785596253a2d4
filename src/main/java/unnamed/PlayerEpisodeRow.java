/*
 * Builds the episode entries of the player's menu as a list callback. invoke reads the page's
 * episodes and the playing request once, then supplies one button per episode, labelled "Episodio"
 * and its number. A button shows as chosen when its episode id equals the playing request's
 * seenId. Pressing one pauses the player, clears options, puts a new request into current, then
 * clears menu.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The episode row of the player's menu: the episodes of the page shown. Choosing one stops what
 * plays and plays that episode (its options load anew) and closes the menu.
 */
public final class PlayerEpisodeRow implements Function1 {
    public final MutableValue episodes;
    public final MutableValue current;
    public final em5 player;
    public final MutableValue options;
    public final MutableValue menu;
    public final ym3 season;

    public PlayerEpisodeRow(p93 episodes, p93 current, em5 player, Dorama title, p93 options, ym3 language, ym3 source,
            Context context, String profile, p93 error, zm3 start, p93 menu, ym3 aspect, ym3 retry, ym3 season,
            p93 message, p93 position, p93 playing) {
        this.episodes = episodes;
        this.current = current;
        this.player = player;
        this.options = options;
        this.menu = menu;
        this.season = season;
    }

    @Override
    public Object invoke(Object scopeArg) {
        List items = ((EpisodePage) episodes.getValue()).episodes;
        // Null while nothing plays, and then no episode is marked chosen.
        StreamRequest playing = (StreamRequest) current.getValue();
        ((xe2) scopeArg).i0(items.size(), null, null, new vd0(-6502, true, (Function4) (item, index, composer, changed) -> {
            EpisodeItem episode = (EpisodeItem) items.get((Integer) index);
            IconPathBuilder.button("Episodio " + episode.getNumber(), null,
                    playing != null && episode.getId().equals(playing.getSeenId()), false, () -> {
                        player.pause();
                        options.setValue(null);
                        // The new request starts at zero for both long values, with an empty last
                        // text, and takes its season from the season state rather than from the
                        // episode.
                        current.setValue(new StreamRequest(episode.getId(), 0L, 0L, season.f(), episode.getNumber(), ""));
                        menu.setValue(null);
                        return Unit.INSTANCE;
                    }, (UiComposer) composer, 0, 12);
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
