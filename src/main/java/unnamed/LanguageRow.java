/*
 * Composes the source chips of the player's options menu. It reads the loaded PlaybackOptions and
 * lays out one item per source. For each item it works out two indices: the source's language
 * index, and its index within that language, which PlayerContent keeps in its language and source
 * values. A chip shows as chosen when both match. A tap writes those two indices, the resume
 * position and the per-title server preference, then closes the menu.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

/**
 * The language row of the player's menu: one chip per source, named by its language and label.
 * Choosing one plays it from the current position and stores its server (the host) as the choice
 * for the title ("server:<profile>:<title>" in "playback"), which StreamSourceResolver reads on the
 * next play.
 */
public final class LanguageRow implements Function1 {
    public final MutableValue options;
    public final em5 player;
    public final Dorama title;
    public final SizedValue language;
    public final SizedValue source;
    public final SharedPreferences preferences;
    public final String profile;
    public final MutableValue menu;
    public final zm3 start;

    public LanguageRow(p93 episodes, p93 options, em5 player, Dorama title, p93 current, ym3 language, ym3 source,
            Context context, SharedPreferences preferences, String profile, p93 error, ym3 season, String prefsName,
            p93 menu, zm3 start, ym3 page, p93 message, p93 position, p93 playing) {
        this.options = options;
        this.player = player;
        this.title = title;
        this.language = (SizedValue) language;
        this.source = (SizedValue) source;
        this.preferences = preferences;
        this.profile = profile;
        this.menu = menu;
        this.start = start;
    }

    @Override
    public Object invoke(Object scopeArg) {
        PlaybackOptions found = (PlaybackOptions) options.getValue();
        // With no options loaded the item count is zero, so the item lambda, which dereferences
        // found, never runs.
        List sources = found == null ? java.util.Collections.emptyList() : found.sources;
        ((xe2) scopeArg).i0(sources.size(), null, null, new vd0(-6501, true, (Function4) (item, index, composer, changed) -> {
            SourceDescriptor chosen = (SourceDescriptor) sources.get((Integer) index);
            int languageIndex = 0;
            // Linear search for the source's language among found.languages; every source's
            // language must be in that list, or get runs past its end.
            while (!((Language) found.languages.get(languageIndex)).getId().equals(chosen.language)) {
                languageIndex++;
            }
            // The source's position among the sources of its own language, the index PlayerContent
            // uses with sourcesForLanguage to pick what plays.
            int inLanguage = found.sourcesForLanguage(chosen.language).indexOf(chosen);
            int chosenLanguage = languageIndex;
            String name = ((Language) found.languages.get(languageIndex)).getName();
            IconPathBuilder.button(name + " · " + chosen.label, null,
                    languageIndex == language.getIntValue() && inLanguage == source.getIntValue(), false, () -> {
                        // The resume position is captured before the indices change, so the play
                        // that PlayerContent starts for the new source resumes here; a blank
                        // profile is stored under "guest", and clearing menu closes it.
                        start.setLongValue(player.getCurrentPosition());
                        language.setIntValue(chosenLanguage);
                        source.setIntValue(inLanguage);
                        preferences.edit().putString("server:" + (StringsKt.isBlank(profile) ? "guest" : profile) + ":" + title.id,
                                StreamSourceResolver.normalizedHost(chosen)).apply();
                        menu.setValue(null);
                        return Unit.INSTANCE;
                    }, (UiComposer) composer, 0, 12);
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
