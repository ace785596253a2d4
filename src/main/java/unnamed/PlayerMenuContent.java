/*
 * Draws one of two sections of the player menu, chosen by the kind byte that each constructor
 * fixes. Kind 0 lays out a language heading with a LanguageRow list and a playback speed heading
 * with SpeedChips. Any other kind lays out an episode heading, SeasonTabs, the PlayerEpisodeRow
 * list and a pager. Both constructors store their arguments into the same fields, and invoke casts
 * sharedState, prefsName and extra back to the types its branch expects. Row content objects are
 * kept in composer slots, read with Q and written with n0, so they survive between passes until a
 * checked input changes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Player menu content. Kind 0 draws the language and playback speed sections,
 * kind 1 draws the episode list with its page controls.
 */
public final class PlayerMenuContent implements Function2 {
    /**
     * The first constructor sets this to 0 and the second sets it to 1. invoke takes case 0 for
     * the language and speed section and its default branch for the episode section.
     */
    public final byte kind;
    public final p93 optionsState;
    public final em5 player;
    public final Dorama media;
    public final p93 currentRequest;
    public final ym3 languageIndex;
    public final ym3 sourceIndex;
    public final Context context;
    /**
     * Holds a SharedPreferences for kind 0 and an ff2 list state for kind 1. The cast in invoke
     * relies on kind having been set by the same constructor that filled this field.
     */
    public final Object sharedState;
    public final String profileOwner;
    public final p93 episodesState;
    public final p93 errorState;
    public final ym3 seasonState;
    /**
     * A String preference name for kind 0, which goes to LanguageRow. For kind 1 it is a ym3 that
     * invoke passes to PlayerEpisodeRow as aspectState.
     */
    public final Object prefsName;
    public final p93 menuState;
    public final zm3 startPosition;
    public final ym3 pageState;
    public final p93 messageState;
    public final p93 positionState;
    public final p93 playingState;
    /**
     * An xm3 handed to SpeedChips for kind 0, or a ym3 handed to PlayerEpisodeRow as retryCounter
     * for kind 1; both are stored through the dt4 field type.
     */
    public final dt4 extra;

    /**
     * Builds the kind 0 instance, with the SharedPreferences stored in sharedState.
     */
    public PlayerMenuContent(p93 optionsState, em5 player, Dorama media, p93 currentRequest, ym3 languageIndex, ym3 sourceIndex, Context context, SharedPreferences preferences, String profileOwner, p93 episodesState, p93 errorState, ym3 seasonState, String prefsName, p93 menuState, zm3 startPosition, ym3 pageState, p93 messageState, p93 positionState, p93 playingState, xm3 extra) {
        this.kind = (byte) 0;
        this.optionsState = optionsState;
        this.player = player;
        this.media = media;
        this.currentRequest = currentRequest;
        this.languageIndex = languageIndex;
        this.sourceIndex = sourceIndex;
        this.context = context;
        this.sharedState = preferences;
        this.profileOwner = profileOwner;
        this.episodesState = episodesState;
        this.errorState = errorState;
        this.seasonState = seasonState;
        this.prefsName = prefsName;
        this.menuState = menuState;
        this.startPosition = startPosition;
        this.pageState = pageState;
        this.messageState = messageState;
        this.positionState = positionState;
        this.playingState = playingState;
        this.extra = extra;
    }

    /**
     * Builds the kind 1 instance, with listState stored in sharedState and the ym3 prefsName and
     * extra arguments in the fields of the same names.
     */
    public PlayerMenuContent(Dorama media, ff2 listState, p93 optionsState, p93 currentRequest, em5 player, ym3 languageIndex, ym3 sourceIndex, Context context, ym3 seasonState, ym3 pageState, p93 episodesState, String profileOwner, p93 errorState, zm3 startPosition, p93 menuState, ym3 prefsName, ym3 extra, p93 messageState, p93 positionState, p93 playingState) {
        this.kind = (byte) 1;
        this.media = media;
        this.sharedState = listState;
        this.optionsState = optionsState;
        this.currentRequest = currentRequest;
        this.player = player;
        this.languageIndex = languageIndex;
        this.sourceIndex = sourceIndex;
        this.context = context;
        this.seasonState = seasonState;
        this.pageState = pageState;
        this.episodesState = episodesState;
        this.profileOwner = profileOwner;
        this.errorState = errorState;
        this.startPosition = startPosition;
        this.menuState = menuState;
        this.prefsName = prefsName;
        this.extra = extra;
        this.messageState = messageState;
        this.positionState = positionState;
        this.playingState = playingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        fp1 composer = (fp1) obj;
        int i = (Integer) obj2;
        switch (this.kind) {
            case 0: {
                SharedPreferences sharedPreferences = (SharedPreferences) this.sharedState;
                String prefsName = (String) this.prefsName;
                xm3 speedState = (xm3) this.extra;
                yt1 empty = bf0.a;
                // When T returns false, W is called and nothing is drawn. For example, i = 2 makes
                // the second argument, (i & 3) != 2, false.
                if (!composer.T(i & 1, (i & 3) != 2)) {
                    composer.W();
                } else {
                    t41 typographyLocal = rd5.a;
                    l55.b("Idioma", null, xc5.c(4291611852L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((od5) composer.j(typographyLocal)).i, composer, 390, 0, 131066);
                    og languageSpacing = new og(10.0f, true, new c((byte) 7));
                    // Uses the non-short-circuit |, so all nine checks run on every pass even
                    // after one of them reports a change.
                    boolean changed = composer.f(this.optionsState) | composer.h(this.player) | composer.h(this.media) | composer.f(this.currentRequest) | composer.f(this.languageIndex) | composer.f(this.sourceIndex) | composer.h(this.context) | composer.h(sharedPreferences) | composer.f(this.profileOwner);
                    Object languageContent = composer.Q();
                    // The cached LanguageRow is rebuilt only when a checked input changed or the slot is
                    // still empty. A change only in episodesState, errorState, seasonState,
                    // prefsName, menuState, startPosition, pageState, messageState, positionState or
                    // playingState keeps the old instance.
                    if (changed || languageContent == empty) {
                        languageContent = new LanguageRow(this.episodesState, this.optionsState, this.player, this.media, this.currentRequest, this.languageIndex, this.sourceIndex, this.context, sharedPreferences, this.profileOwner, this.errorState, this.seasonState, prefsName, this.menuState, this.startPosition, this.pageState, this.messageState, this.positionState, this.playingState);
                        composer.n0(languageContent);
                    }
                    // LanguageRow is passed as the Function1 content, together with 10-unit
                    // spacing.
                    i50.d(null, null, null, languageSpacing, null, null, false, null, (Function1) languageContent, composer, 24576, 495);
                    l55.b("Velocidad de reproducci\u00f3n", null, xc5.c(4291611852L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((od5) composer.j(typographyLocal)).i, composer, 390, 0, 131066);
                    // The speed options get a new SpeedChips on every pass through rk.S, instead
                    // of being cached in a slot like the language rows.
                    ac0.a(null, new og(8.0f, true, new c((byte) 7)), null, null, 0, 0, rk.S(-490929811, new SpeedChips(speedState, this.menuState, (byte) 3), composer), composer, 1572912);
                }
                return Unit.INSTANCE;
            }
            default: {
                ff2 listState = (ff2) this.sharedState;
                ym3 aspectState = (ym3) this.prefsName;
                ym3 retryCounter = (ym3) this.extra;
                yt1 empty = bf0.a;
                if (!composer.T(i & 1, (i & 3) != 2)) {
                    composer.W();
                } else if (Intrinsics.areEqual(this.media.kind, "movie")) {
                    composer.c0(1700247349);
                    composer.p(false);
                } else {
                    // The group opened here is closed by the p(false) at the end of this branch.
                    // Every c0 in invoke has such a matching p(false) in its own branch.
                    composer.c0(1697846771);
                    t41 typographyLocal = rd5.a;
                    l55.b("Episodios", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((od5) composer.j(typographyLocal)).h, composer, 6, 0, 131070);
                    og selectorSpacing = new og(10.0f, true, new c((byte) 7));
                    boolean mediaChanged = composer.h(this.media);
                    Object selectorContent = composer.Q();
                    // SeasonTabs is rebuilt only when media changes, so new seasonState or
                    // pageState objects alone keep the old instance.
                    if (mediaChanged || selectorContent == empty) {
                        selectorContent = new SeasonTabs(this.media, this.seasonState, this.pageState, (byte) 16);
                        composer.n0(selectorContent);
                    }
                    i50.d(null, null, null, selectorSpacing, null, null, false, null, (Function1) selectorContent, composer, 24576, 495);
                    p93 episodes = this.episodesState;
                    // A null page shows a loading text instead of the list. The pager code below
                    // still runs and sees a page count of 1.
                    if (((EpisodePage) episodes.getValue()) == null) {
                        composer.c0(470424234);
                        IconPathBuilder.loading("Cargando episodios", null, composer, 6, 2);
                        composer.p(false);
                    } else {
                        composer.c0(470426737);
                        og episodeSpacing = new og(12.0f, true, new c((byte) 7));
                        boolean changed = composer.f(this.optionsState) | composer.f(this.currentRequest) | composer.h(this.player) | composer.h(this.media) | composer.f(this.languageIndex) | composer.f(this.sourceIndex) | composer.h(this.context);
                        Object episodeContent = composer.Q();
                        // As with the language section, episodesState, profileOwner, errorState
                        // and the other unchecked arguments alone never rebuild the cached PlayerEpisodeRow.
                        if (changed || episodeContent == empty) {
                            episodeContent = new PlayerEpisodeRow(this.episodesState, this.currentRequest, this.player, this.media, this.optionsState, this.languageIndex, this.sourceIndex, this.context, this.profileOwner, this.errorState, this.startPosition, this.menuState, aspectState, retryCounter, this.seasonState, this.messageState, this.positionState, this.playingState);
                            composer.n0(episodeContent);
                        }
                        // Unlike the language list, this list receives listState as its second
                        // argument.
                        i50.d(null, listState, null, episodeSpacing, null, null, false, null, (Function1) episodeContent, composer, 24576, 493);
                        composer.p(false);
                    }
                    EpisodePage page = (EpisodePage) episodes.getValue();
                    // A missing page counts as one page, so the pager appears only once a loaded
                    // page reports more than one. For example, pageCount 3 shows it, while
                    // pageCount 1 falls through to the empty group in the else branch.
                    int pageCount = page != null ? page.pageCount : 1;
                    if (pageCount > 1) {
                        composer.c0(470472853);
                        s53 fillWidth = pn4.d(p53.a, 1.0f);
                        hw alignment = we1.v;
                        ea4 measurePolicy = da4.a(qg.e, alignment, composer, 54);
                        int keyHash = Long.hashCode(composer.T);
                        xo3 localMap = composer.l();
                        s53 rowModifier = mq0.w(composer, fillWidth);
                        // The node opened by g0 is closed by the p(true) at the end of this block.
                        // S picks between k(qb2.d0) and q0 before the measure policy, local map,
                        // key hash and modifier are written with l65.g.
                        composer.g0();
                        if (composer.S) {
                            composer.k(qb2.d0);
                        } else {
                            composer.q0();
                        }
                        l65.g(g26.r, composer, measurePolicy);
                        l65.g(g26.f, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        l65.g(g26.s, composer, boxedKeyHash);
                        l65.f(composer);
                        l65.g(g26.e, composer, rowModifier);
                        Object previousAction = composer.Q();
                        // Built once when the slot is empty and never rebuilt, so it keeps the
                        // pageState seen on that first pass.
                        if (previousAction == empty) {
                            previousAction = new CounterStep(this.pageState, (byte) 4);
                            composer.n0(previousAction);
                        }
                        // Previous is enabled only while pageState is above 1, so it is disabled
                        // on page 1 and enabled on page 2.
                        wm3.f((Function0) previousAction, null, this.pageState.f() > 1, null, null, null, PagerButtonLabel.PREVIOUS, composer, 805306374, 506);
                        int currentPage = this.pageState.f();
                        EpisodePage labelPage = (EpisodePage) episodes.getValue();
                        int totalPages = labelPage != null ? labelPage.pageCount : 1;
                        // Shows the current page over the total, for example "2 / 5". The total
                        // again falls back to 1 when no page is loaded.
                        l55.b(currentPage + " / " + totalPages, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((od5) composer.j(typographyLocal)).n, composer, 0, 0, 131070);
                        Object nextAction = composer.Q();
                        // Like previousAction, this is built only on the first pass and is never
                        // refreshed afterwards.
                        if (nextAction == empty) {
                            nextAction = new CounterStep(this.pageState, (byte) 5);
                            composer.n0(nextAction);
                        }
                        Function0 nextClick = (Function0) nextAction;
                        int pageBeforeNext = this.pageState.f();
                        EpisodePage nextPage = (EpisodePage) episodes.getValue();
                        // Next is enabled while the current page is below the total: page 4 of 5
                        // enables it, and page 5 of 5 disables it.
                        boolean hasNext = pageBeforeNext < (nextPage != null ? nextPage.pageCount : 1);
                        PagerButtonLabel nextIcon = PagerButtonLabel.NEXT;
                        wm3.f(nextClick, null, hasNext, null, null, null, nextIcon, composer, 805306374, 506);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.c0(1700225525);
                        composer.p(false);
                    }
                    composer.p(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
