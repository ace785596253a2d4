/*
 * Composes the update button and its status line. Each tap clears message and error and increments
 * a tap counter. A positive counter keys a launched effect that runs the download with the
 * remembered manager and queue, writing to busy, result, message and error. While busy is true the
 * button shows a loading label, and a non-blank error is shown in place of the message.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * The profile page's "Buscar actualizaciones" (ActionLabelContent 14): each tap downloads the update
 * that the update source offers and verifies it (EpisodeLoaderCoroutine's download). The button is
 * busy while it runs; the result, or the error, shows under it.
 */
public final class UpdateButton {
    private UpdateButton() {
    }

    public static Unit compose(fp1 composer) {
        composer.startReplaceGroup(-7301);
        DownloadManager manager = (DownloadManager) AppContent.remember(composer, DownloadManager::new);
        DownloadQueue queue = (DownloadQueue) AppContent.remember(composer, DownloadQueue::new);
        MutableValueState busy = AppContent.state(composer, () -> Boolean.FALSE);
        MutableValueState result = AppContent.state(composer, () -> null);
        MutableValueState message = AppContent.state(composer, () -> "");
        MutableValueState error = AppContent.state(composer, () -> "");
        // The counter starts at 0, so nothing downloads on first composition; each tap gives the
        // effect a new key, so it runs again.
        SizedValue taps = (SizedValue) AppContent.remember(composer, () -> new SizedValue(0));
        if (taps.getIntValue() > 0) {
            LaunchedEffect.run(composer, new Object[] {taps.getIntValue()},
                    new EpisodeLoaderCoroutine(composer.host.activity, manager, busy, queue, result, message, error));
        }
        boolean running = (Boolean) busy.getValue();
        Layouts.node(composer, Layouts.COLUMN, null, null, true, () -> {
            wm3.c(() -> {
                message.setValue("");
                error.setValue("");
                taps.setIntValue(taps.getIntValue() + 1);
                return Unit.INSTANCE;
            }, null, !running, null, null, null, null, running ? (Function3) (scope, c, changed) -> {
                IconPathBuilder.loading("Descargando actualización…", null, (UiComposer) c, 0, 2);
                return Unit.INSTANCE;
            } : new ActionLabelContent((byte) 14), composer, 0, 0);
            // The error takes priority: when it is not blank it is shown in the dim color;
            // otherwise the message is shown in the muted color. If the chosen text is blank, no
            // line is shown at all.
            boolean failed = !StringsKt.isBlank((String) error.getValue());
            String shown = (String) (failed ? error : message).getValue();
            if (!StringsKt.isBlank(shown)) {
                TextComposables.text(shown, null, failed ? Palette.DIM : Palette.MUTED, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262138);
            }
        });
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
