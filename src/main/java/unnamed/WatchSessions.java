package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * The sessions of the account's other installations, one per installation, as their listeners
 * (WatchProgressUpdater) keep them while activeAccountId names their account.
 */
public final class WatchSessions {
    public static volatile String activeAccountId;
    public static final ws4 sessions = new ws4(CollectionsKt.emptyList());

    private WatchSessions() {
    }
}
