/*
 * Composes the player screen and owns its playback session. The composable keeps the current
 * StreamRequest plus language, source, season, page, aspect, speed and retry values. Its effects
 * load playback options on each new episode or retry, load episodes while a menu is open, and hand
 * the chosen source to Session.play. Session, remembered with the composition, drives the player,
 * pushes position and playing state back once a second and writes watch progress. The menus change
 * the shared values to switch language, source or episode, and picture-in-picture hides every
 * control.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import org.json.JSONObject;

import com.sylenor.mobile.MobilePlayerActivity;

/**
 * The player screen: the movie, or an episode of the show (the one the intent names, else the last
 * one watched, else the first), from its saved position in the language and source chosen before.
 * It saves the progress while playing and when leaving, and hosts the menus (PlayerMenuContent:
 * language and speed, episodes) and the aspect-ratio choice. In picture-in-picture only the title
 * and the time show.
 */
public final class PlayerContent implements Function2 {
    /**
     * Labels of the aspect choices, indexed by the aspect value, which cycles modulo this length.
     */
    private static final String[] ASPECTS = {"Ajustar", "Rellenar", "Zoom"};

    public final Dorama media;
    public final MobilePlayerActivity activity;
    public final byte kind;

    public PlayerContent(Dorama media, MobilePlayerActivity activity, byte kind) {
        this.media = media;
        this.activity = activity;
        this.kind = kind;
    }

    private static void text(String value, long color, UiComposer composer) {
        TextComposables.text(value, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }

    /**
     * Formats as minutes and zero-padded seconds with no hour field: 75500 ms is "1:15" and
     * 3725000 ms is "62:05".
     */
    static String time(long ms) {
        long seconds = ms / 1000;
        return seconds / 60 + ":" + String.format("%02d", seconds % 60);
    }

    /** What plays first: the movie; for a show the intent's episode, else the last one watched, else none yet. */
    private StreamRequest firstRequest(String profile) {
        // A movie plays under its own id with season and episode 0.
        if ("movie".equals(media.kind)) {
            return new StreamRequest(media.id, 0L, 0L, 0, 0, "");
        }
        Intent intent = activity.getIntent();
        // An episode named by the intent wins; a missing season extra defaults to 1 and a missing
        // episode to 0.
        if (intent.getStringExtra("seenId") != null) {
            return new StreamRequest(intent.getStringExtra("seenId"), 0L, 0L, intent.getIntExtra("season", 1),
                    intent.getIntExtra("episode", 0), "");
        }
        // The first record of this show in getRecords' order is taken.
        for (Object item : new WatchProgressStore(activity).getRecords(profile)) {
            JSONObject record = (JSONObject) item;
            if (media.id.equals(record.optString("showId"))) {
                return new StreamRequest(record.optString("seenId"), 0L, 0L, record.optInt("season", 1),
                        record.optInt("episode"), "");
            }
        }
        // Null means no episode is picked yet.
        return null;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        fp1 composer = (fp1) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.T(changed & 1, (changed & 3) != 2)) {
            composer.W();
            return Unit.INSTANCE;
        }
        Context context = activity;
        String profile = (String) AppContent.remember(composer, () -> ProfileStore.getActiveProfile(context).owner);
        CatalogApi api = (CatalogApi) AppContent.remember(composer, CatalogApi::new);
        // The initial request is computed once, by firstRequest, when the state is created.
        MutableValueState current = AppContent.state(composer, () -> firstRequest(profile));
        MutableValueState options = AppContent.state(composer, () -> null);
        MutableValueState episodes = AppContent.state(composer, () -> null);
        MutableValueState error = AppContent.state(composer, () -> "");
        MutableValueState message = AppContent.state(composer, () -> "");
        MutableValueState menu = AppContent.state(composer, () -> null);
        MutableValueState position = AppContent.state(composer, () -> 0L);
        MutableValueState playing = AppContent.state(composer, () -> Boolean.FALSE);
        StreamRequest now = (StreamRequest) current.getValue();
        SizedValue language = (SizedValue) AppContent.remember(composer, () -> new SizedValue(0));
        SizedValue source = (SizedValue) AppContent.remember(composer, () -> new SizedValue(0));
        // Starting season: the request's own, else the first entry of media.seasons, else 1.
        SizedValue season = (SizedValue) AppContent.remember(composer, () -> new SizedValue(now != null ? now.getSeason()
                : media.seasons.isEmpty() ? 1 : ((Episode) media.seasons.get(0)).seasonNumber));
        SizedValue page = (SizedValue) AppContent.remember(composer, () -> new SizedValue(1));
        SizedValue aspect = (SizedValue) AppContent.remember(composer, () -> new SizedValue(0));
        SizedValue retry = (SizedValue) AppContent.remember(composer, () -> new SizedValue(0));
        zm3 start = (zm3) AppContent.remember(composer, () -> new zm3(0L));
        xm3 speed = (xm3) AppContent.remember(composer, () -> new xm3(1f));
        ff2 listState = (ff2) AppContent.remember(composer, ff2::new);
        // One Session per composition of this screen; its player is the one every control and
        // effect below uses.
        Session session = (Session) AppContent.remember(composer, () -> new Session(this, profile, position, playing));
        em5 player = session.player;
        // The options load restarts when the episode's seen id changes or the retry counter moves,
        // so a retry reloads the same episode.
        LaunchedEffect.run(composer, new Object[] {now == null ? null : now.getSeenId(), retry.getIntValue()},
                PlayerLoadersKt.playbackLoader(api, context, media, profile, current, options, language, source, start, error));
        // Episodes reload when the open menu, the season or the page changes.
        LaunchedEffect.run(composer, new Object[] {menu.getValue(), season.getIntValue(), page.getIntValue()},
                new EpisodeLoaderCoroutine(api, media, menu, episodes, season, page, message));
        PlaybackOptions found = (PlaybackOptions) options.getValue();
        // The language value indexes found.languages and must be in its range once options exist;
        // the sources are then that language's.
        Language chosenLanguage = found == null ? null : (Language) found.languages.get(language.getIntValue());
        List sources = found == null ? Collections.emptyList() : found.sourcesForLanguage(chosenLanguage.getId());
        // An index past the end yields no source and the screen shows "Cargando": with two
        // sources, index 2 gives null.
        SourceDescriptor chosen = source.getIntValue() < sources.size() ? (SourceDescriptor) sources.get(source.getIntValue()) : null;
        // Keyed on the chosen source and the request, so picking another chip, language or episode
        // starts a new play at the start value; LanguageRow sets start to the current position
        // before changing indices.
        LaunchedEffect.run(composer, new Object[] {chosen, now}, (scope, continuation) -> {
            if (chosen != null) {
                session.play(now, chosenLanguage.getId(), source.getIntValue(), chosen.url, start.getLongValue());
            }
            return Unit.INSTANCE;
        });
        // Reapplies the speed to the player whenever its value changes.
        LaunchedEffect.run(composer, new Object[] {speed.getFloatValue()}, (scope, continuation) -> {
            player.setPlaybackSpeed(speed.getFloatValue());
            return Unit.INSTANCE;
        });
        // Back closes an open menu; with no menu open the handler is disabled.
        BackHandler.register(composer, menu.getValue() != null, () -> {
            menu.setValue(null);
            return Unit.INSTANCE;
        });
        boolean pip = (Boolean) activity.inPipMode.getValue();
        Layouts.node(composer, Layouts.COLUMN, wm3.U(pn4.c, 16f), null, true, () -> {
            TextComposables.text(media.title, null, 0L, ComposeSupport.sp(20), dl1.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            if (now != null && !"movie".equals(media.kind)) {
                text("Temporada " + now.getSeason() + " · Episodio " + now.getEpisode(), Palette.MUTED, composer);
            }
            // An error takes precedence over loading and playback details; retry is hidden in
            // picture-in-picture.
            if (!StringsKt.isBlank((String) error.getValue())) {
                text((String) error.getValue(), Palette.DIM, composer);
                if (!pip) {
                    IconPathBuilder.button("Reintentar", null, false, false, new CounterStep(retry, (byte) 0), composer, 0, 12);
                }
            } else if (chosen == null) {
                IconPathBuilder.loading("Cargando", null, composer, 0, 2);
            } else {
                text(chosenLanguage.getName() + " · " + chosen.label, 0L, composer);
                // The position shown is the state Session.sync writes each tick, while the
                // duration is read from the player at composition.
                text(time((Long) position.getValue()) + " / " + time(player.getDuration()) + " · " + SpeedChips.label(speed.getFloatValue()), Palette.MUTED, composer);
                if (!pip) {
                    controls(composer, session, playing);
                }
            }
            if (!pip) {
                Layouts.node(composer, Layouts.ROW, null, null, true, () -> {
                    menuButton(composer, menu, "options", "Opciones");
                    if (!"movie".equals(media.kind)) {
                        menuButton(composer, menu, "episodes", "Episodios");
                    }
                    // The aspect ratio goes round its choices, one per tap.
                    Layouts.node(composer, Layouts.BOX, null, () -> {
                        // Example: 2 ("Zoom") plus one wraps to 0 ("Ajustar").
                        aspect.setIntValue((aspect.getIntValue() + 1) % ASPECTS.length);
                        return Unit.INSTANCE;
                    }, true, () -> new DispatchFunction((byte) 29).invoke(composer, 0));
                    text(ASPECTS[aspect.getIntValue()], Palette.MUTED, composer);
                });
                // Fixed group keys keep the two menus' content apart in the composer.
                composer.startReplaceGroup(-1301);
                if ("options".equals(menu.getValue())) {
                    // The options menu works with the "playback" preferences, the file in which
                    // LanguageRow stores each title's server.
                    new PlayerMenuContent(options, player, media, current, language, source, context,
                            context.getSharedPreferences("playback", 0), profile, episodes, error, season, "playback",
                            menu, start, page, message, position, playing, speed).invoke(composer, 0);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1302);
                if ("episodes".equals(menu.getValue())) {
                    if (!StringsKt.isBlank((String) message.getValue())) {
                        text((String) message.getValue(), Palette.DIM, composer);
                    }
                    new PlayerMenuContent(media, listState, options, current, player, language, source, context, season,
                            page, episodes, profile, error, start, menu, aspect, retry, message, position, playing)
                            .invoke(composer, 0);
                }
                composer.endReplaceGroup();
            }
        });
        return Unit.INSTANCE;
    }

    /**
     * Each control calls sync right after acting, so the position, the play label and the progress
     * save follow at once instead of on the next tick.
     */
    private static void controls(UiComposer composer, Session session, MutableValue playing) {
        em5 player = session.player;
        Layouts.node(composer, Layouts.ROW, null, null, true, () -> {
            IconPathBuilder.button("-10 s", null, false, false, () -> {
                player.seekTo(player.getCurrentPosition() - 10000L);
                session.sync();
                return Unit.INSTANCE;
            }, composer, 0, 12);
            // The label follows the playing state, but the tap checks the player itself, so it
            // toggles correctly even between ticks.
            IconPathBuilder.button((Boolean) playing.getValue() ? "Pausar" : "Reproducir", null, false, false, () -> {
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.play();
                }
                session.sync();
                return Unit.INSTANCE;
            }, composer, 0, 12);
            IconPathBuilder.button("+10 s", null, false, false, () -> {
                player.seekTo(player.getCurrentPosition() + 10000L);
                session.sync();
                return Unit.INSTANCE;
            }, composer, 0, 12);
        });
    }

    private static void menuButton(UiComposer composer, MutableValue menu, String id, String label) {
        IconPathBuilder.button(label, null, id.equals(menu.getValue()), false, () -> {
            // Tapping the open menu's button closes it; tapping another replaces whichever menu is
            // open.
            menu.setValue(id.equals(menu.getValue()) ? null : id);
            return Unit.INSTANCE;
        }, composer, 0, 12);
    }

    /**
     * The player of the screen and what it plays. Each second of the app's clock from the start of
     * a source, and after each change, it shows the position, keeps the picture-in-picture params' auto-enter on while playing,
     * and saves the progress every ten seconds of play and on each stop; leaving saves and releases.
     * A save within the last 30 s marks the title watched.
     */
    static final class Session implements RememberObserver, Runnable {
        final em5 player = new em5();
        /**
         * Ticks run on the main looper; run reposts itself every 1000 ms.
         */
        private final Handler clock = new Handler(Looper.getMainLooper());
        private final PlayerContent screen;
        private final String profile;
        private final MutableValue position;
        private final MutableValue playing;
        /**
         * What is playing now; null until the first play, and save does nothing while it is.
         */
        private StreamRequest request;
        private String language;
        private int sourceIndex;
        private String url;
        /**
         * Position at the last save, or the start of the current play; starts at -1.
         */
        private long savedAt = -1L;

        Session(PlayerContent screen, String profile, MutableValue position, MutableValue playing) {
            this.screen = screen;
            this.profile = profile;
            this.position = position;
            this.playing = playing;
        }

        /** Plays the chosen source of request from start, once what played before is saved. */
        void play(StreamRequest request, String language, int sourceIndex, String url, long start) {
            // The outgoing item's progress is saved first, while request, url and the player still
            // describe it; saving after the fields change would file its position under the new
            // item.
            save();
            this.request = request;
            this.language = language;
            this.sourceIndex = sourceIndex;
            this.url = url;
            player.setMediaItem(url, start);
            player.play();
            // Counting from start keeps the next periodic save ten seconds of play away instead of
            // saving at once.
            savedAt = start;
            sync();
            // Removing pending ticks before posting keeps a single one-second loop however often
            // play is called.
            clock.removeCallbacks(this);
            clock.postDelayed(this, 1000L);
        }

        void sync() {
            long now = player.getCurrentPosition();
            boolean on = player.isPlaying();
            position.setValue(now);
            playing.setValue(on);
            MobilePlayerActivity activity = screen.activity;
            // Picture-in-picture params are rebuilt only when the playing flag flips, and only
            // when buildPipParams returns some.
            if (activity.autoEnterEnabled != on) {
                activity.autoEnterEnabled = on;
                if (activity.buildPipParams() != null) {
                    activity.setPictureInPictureParams(activity.buildPipParams());
                }
            }
            // Saves after 10 s of movement either way, or when stopped at a new spot. Saved at
            // 60000, playing at 70500 saves; paused at 61000 saves once, and later ticks at 61000
            // do not.
            if (Math.abs(now - savedAt) >= 10000L || (!on && now != savedAt)) {
                save();
            }
        }

        private void save() {
            if (request == null) {
                return;
            }
            Dorama media = screen.media;
            long now = player.getCurrentPosition();
            long duration = player.getDuration();
            try {
                // The progress key is the SHA-256 digest of the stream url, its bytes turned to
                // text by HexEncoder and joined with no separator, so one url always gives one
                // key.
                String key = ArraysKt.joinToString(MessageDigest.getInstance("SHA-256").digest(url.getBytes(Charsets.UTF_8)), "", "", "", -1, "...", new HexEncoder((byte) 16));
                new WatchProgressStore(screen.activity).saveProgress(profile, LibraryStore.mediaToJson(media).toString(),
                        request.getSeenId(), media.id, "movie".equals(media.kind), now, duration, request.getSeason(),
                        request.getEpisode(), language, sourceIndex, key);
            } catch (Exception e) {
                // Any failure of the digest or the store surfaces as IllegalStateException.
                throw new IllegalStateException(e);
            }
            savedAt = now;
            // Example: duration 2700000 ms, saved at 2675000 ≥ 2670000, so the title is marked
            // watched; a duration of zero or less never marks it.
            if (duration > 0L && now >= duration - 30000L) {
                new LibraryStore(screen.activity).markWatched(profile, media.id);
            }
            // A signed-in profile's change goes to its cloud backup.
            CloudSyncManager.INSTANCE.scheduleBackup(screen.activity, profile);
        }

        @Override
        public void run() {
            // Each tick syncs and reschedules itself, so the loop runs until onForgotten removes
            // it.
            sync();
            clock.postDelayed(this, 1000L);
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            // The tick is stopped first so no sync touches the player after release, and the last
            // save reads the position before the player is released.
            clock.removeCallbacks(this);
            save();
            player.release();
        }
    }
}
