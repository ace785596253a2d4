/*
 * Starts a library sync for the selected account when invoked. The account is read from
 * selectedAccount at call time, not at construction. If one is set, a coroutine is launched in
 * scope that calls LibrarySync.syncLibrary with false as its third argument. The profile page's
 * automatic sync passes true there.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The profile screen's sync action (kind 0): the signed-in account's library is synchronised now.
 */
public final class SyncLibraryAction implements a92, Function0 {
    public final Context context;
    public final String userId;
    public final MutableValue selectedAccount;
    public final CoroutineScope scope;
    public final byte kind;

    public SyncLibraryAction(Context context, String userId, MutableValue selectedAccount, CoroutineScope scope, byte kind) {
        this.context = context;
        this.userId = userId;
        this.selectedAccount = selectedAccount;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // With no account selected, nothing is launched and the call just returns Unit.
        UserAccount account = (UserAccount) selectedAccount.getValue();
        if (account != null) {
            // launch returns at once and the sync runs as a child of scope, so cancelling that
            // scope also cancels a sync still in progress.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (receiver, continuation) -> LibrarySync.INSTANCE.syncLibrary(context, account, false, continuation));
        }
        return Unit.INSTANCE;
    }
}
