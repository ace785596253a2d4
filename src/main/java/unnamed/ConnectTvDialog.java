/*
 * Composes the remote-control dialog: RemoteControl.loader fills the list of the account's other
 * installations (or a message), and WatchSessions supplies the live sessions. Choosing an
 * installation stores its id in chosen. Commands then looks up that id's session and draws its
 * state and position along with buttons, each of which launches RemoteControl.sender in the
 * remembered scope. sent holds the last order, and the view compares it with the session's
 * acknowledged value to tell whether the TV received it.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The "Conectar TV" dialog (connectTvVisible): the account's other installations (RemoteControl),
 * the chosen one's session as WatchSessions holds it, and the commands to it: play a title being
 * watched (the home's "Continuar viendo") where it was left, pause, resume, seek 30 s on, stop.
 * Without a cloud sign-in it says so. "Cerrar" or back closes it.
 */
final class ConnectTvDialog {
    /**
     * Session state keys paired with their Spanish labels; a state not listed is shown as it
     * comes.
     */
    private static final String[][] STATES = {{"offline", "Sin conexión"}, {"idle", "En espera"},
            {"playing", "Reproduciendo"}, {"paused", "En pausa"}, {"stopped", "Detenido"}};

    private ConnectTvDialog() {
    }

    static void compose(MutableValue visible, List items, UiComposer composer) {
        composer.startReplaceGroup(-6501);
        Context context = composer.host.activity;
        MutableValueState installations = AppContent.state(composer, () -> null);
        MutableValueState message = AppContent.state(composer, () -> "");
        MutableValueState chosen = AppContent.state(composer, () -> null);
        MutableValueState sent = AppContent.state(composer, () -> null);
        MutableValueState sessions = SyncRows.collected(composer, WatchSessions.sessions);
        CoroutineScope scope = RememberedScope.remember(composer);
        Function0 close = () -> {
            visible.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        BackHandler.register(composer, true, close);
        // With no keys, the loader runs once, when the dialog first enters composition.
        LaunchedEffect.run(composer, new Object[0], RemoteControl.loader(context, installations, message));
        List found = (List) installations.getValue();
        Layouts.node(composer, Layouts.COLUMN, wm3.U(pn4.c, 20f), null, true, () -> {
            TextComposables.text("Conectar TV", null, 0L, 0L, dl1.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262138);
            text((String) message.getValue(), composer);
            // The spinner shows only while neither a list nor a message has arrived; a message on
            // its own replaces it.
            if (found == null && StringsKt.isBlank((String) message.getValue())) {
                IconPathBuilder.loading(null, null, composer, 0, 3);
            } else if (found != null && found.isEmpty()) {
                text("No hay otros dispositivos en tu cuenta.", composer);
            }
            for (Object item : found == null ? List.of() : found) {
                DocumentSnapshot installation = (DocumentSnapshot) item;
                String id = installation.getId();
                // Keying each button's group by the installation id keeps its slots with that
                // installation when the list changes order or size.
                composer.startReplaceGroup(id.hashCode());
                IconPathBuilder.button(installation.getString("model") + " · " + installation.getString("platform"), null,
                        id.equals(chosen.getValue()), false, () -> {
                            chosen.setValue(id);
                            // Clearing sent drops the previous installation's order status when
                            // another installation is chosen.
                            sent.setValue(null);
                            return Unit.INSTANCE;
                        }, composer, 0, 12);
                composer.endReplaceGroup();
            }
            String remoteId = (String) chosen.getValue();
            if (remoteId != null) {
                WatchSession session = null;
                // The loop has no break, so when several sessions share one id the last one wins;
                // when none matches, session stays null.
                for (Object each : (List) sessions.getValue()) {
                    session = remoteId.equals(((WatchSession) each).id) ? (WatchSession) each : session;
                }
                Commands commands = new Commands(context, scope, remoteId, session, sent, message, composer);
                commands.show(items);
            }
            IconPathBuilder.button("Cerrar", null, false, false, close, composer, 0, 12);
        });
        composer.endReplaceGroup();
    }

    private static void text(String value, UiComposer composer) {
        if (!StringsKt.isBlank(value)) {
            TextComposables.text(value, null, Palette.MUTED, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262138);
        }
    }

    /** The chosen installation's session and the buttons that send it commands. */
    private static final class Commands {
        final Context context;
        final CoroutineScope scope;
        final String remoteId;
        final WatchSession session;
        final MutableValueState sent;
        final MutableValueState message;
        final UiComposer composer;

        Commands(Context context, CoroutineScope scope, String remoteId, WatchSession session, MutableValueState sent,
                MutableValueState message, UiComposer composer) {
            this.context = context;
            this.scope = scope;
            this.remoteId = remoteId;
            this.session = session;
            this.sent = sent;
            this.message = message;
            this.composer = composer;
        }

        void show(List items) {
            // Without a session the position is 0, so "Adelantar 30 s" then asks for 30000 ms.
            long position = session == null ? 0L : session.positionMs;
            if (session != null) {
                String state = session.state;
                for (String[] known : STATES) {
                    state = known[0].equals(session.state) ? known[1] : state;
                }
                text(session.label + ": " + state, composer);
                text(session.title + episode(session.season, session.episode), composer);
                text("Posición " + PlayerContent.time(position) + " de " + PlayerContent.time(session.durationMs), composer);
            }
            if (sent.getValue() != null) {
                // The TV counts as having received the order once its session's acknowledged value
                // equals the stored sent value.
                text(session != null && sent.getValue().equals(session.acknowledged) ? "La TV recibió la orden."
                        : "Orden enviada; esperando a la TV…", composer);
            }
            // One play button per continue-watching title, sending that title with its saved
            // season, episode and position.
            for (Object item : items) {
                Dorama title = (Dorama) item;
                button("Reproducir " + title.title + episode(title.resume.getSeason(), title.resume.getEpisode()), "play",
                        title, title.resume.getPosition());
            }
            Layouts.node(composer, new LayoutPolicy("flow-row", null, null), null, null, true, () -> {
                button("Pausar", "pause", null, position);
                button("Reanudar", "resume", null, position);
                // Seeks from the session's current position, e.g. 95000 ms becomes 125000 ms.
                button("Adelantar 30 s", "seek", null, position + 30000L);
                button("Detener", "stop", null, position);
            });
        }

        private static String episode(int season, int episode) {
            // An episode of 0 or less adds nothing; season 2, episode 5 gives " · T2 E5".
            return episode > 0 ? " · T" + season + " E" + episode : "";
        }

        private void button(String label, String action, Dorama title, long positionMs) {
            IconPathBuilder.button(label, null, false, false, () -> {
                // Each press launches its own coroutine in the dialog's remembered scope, and the
                // sender is passed sent and message.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        RemoteControl.sender(context, remoteId, action, title, session, positionMs, sent, message));
                return Unit.INSTANCE;
            }, composer, 0, 12);
        }
    }
}
