package unnamed;

import android.content.Context;

import kotlinx.coroutines.Job;

/**
 * What the previous session leaves running when a sign-in switches the active profile
 * (AfterLoginAction): its backup sync stops, and the sync begins anew for the profile now active.
 */
public final class SessionReset {
    private SessionReset() {
    }

    /** The running backup sync stops, and the backup status goes back to its first text. */
    public static void clear() {
        Job job = CloudSyncManager.syncJob;
        if (job != null) {
            job.cancel(null);
        }
        CloudSyncManager.pendingUid = null;
        CloudSyncManager.INSTANCE.get_status().setValue("Progreso guardado en esta TV \u00b7 Respaldo pendiente");
    }

    /** The active profile's backup sync starts (it does nothing without a cloud backup). */
    public static void clearFor(Context context) {
        CloudSyncManager.startSyncForUser(context, ProfileStore.getActiveProfile(context).owner);
    }
}
