package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The profile page's sync rows: the status that the cloud backup and the library sync publish, and
 * the library's sync with the catalog service (when the page shows an account, within the sync's
 * two-minute throttle; "Sincronizar ahora" runs the page's forced sync, onSave).
 */
final class SyncRows {
    private SyncRows() {
    }

    static void status(xe2 list) {
        xe2.h0(list, null, new vd0(-7206, true, (Function3) (item, c, changed) -> {
            shown((UiComposer) c, CloudSyncManager.INSTANCE.getStatus());
            shown((UiComposer) c, LibrarySync.INSTANCE.getStatus());
            return Unit.INSTANCE;
        }), 3);
    }

    static void library(xe2 list, UserAccount account, Function0 onSave) {
        xe2.h0(list, null, new vd0(-7207, true, (Function3) (item, c, changed) -> {
            UiComposer composer = (UiComposer) c;
            Context context = composer.host.activity;
            LaunchedEffect.run(composer, new Object[] {account == null ? null : account.uid}, (scope, continuation) ->
                    account == null ? Unit.INSTANCE : LibrarySync.INSTANCE.syncLibrary(context, account, true, (Continuation) continuation));
            if (account != null) {
                IconPathBuilder.button("Sincronizar ahora", null, false, false, onSave, composer, 0, 14);
            }
            return Unit.INSTANCE;
        }), 3);
    }

    /** The flow's value, kept up to date while its position is composed (as collectAsState does). */
    static MutableValueState collected(UiComposer composer, StateFlow<?> flow) {
        MutableValueState value = AppContent.state(composer, flow::getValue);
        CoroutineScope scope = RememberedScope.remember(composer);
        AppContent.remember(composer, () -> BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (receiver, continuation) -> flow.collect((next, c) -> {
                    value.setValue(next);
                    return Unit.INSTANCE;
                }, continuation)));
        return value;
    }

    private static void shown(UiComposer composer, StateFlow<String> flow) {
        TextComposables.text((String) collected(composer, flow).getValue(), null, Palette.MUTED, 0L, null, null, 0L, null, 0L,
                0, false, 0, 0, null, composer, 0, 0, 262138);
    }
}
