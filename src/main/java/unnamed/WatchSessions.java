package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The sessions of the account's other installations, one per installation, as their listeners
 * (WatchProgressUpdater) keep them while activeAccountId names their account.
 */
public final class WatchSessions {
    public static volatile String activeAccountId;
    public static final MutableStateFlow sessions = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    private WatchSessions() {
    }
}
