package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

public final class GmsPackageReceiver extends BroadcastReceiver
{
    public Context appContext;
    public final PromptHolder owner;
    
    public GmsPackageReceiver(final PromptHolder owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        final Uri data = intent.getData();
        String schemeSpecificPart;
        if (data != null) {
            schemeSpecificPart = data.getSchemeSpecificPart();
        }
        else {
            schemeSpecificPart = null;
        }
        // Reacts only to broadcasts for the com.google.android.gms package; missing data is
        // ignored too.
        if (!"com.google.android.gms".equals(schemeSpecificPart)) {
            return;
        }
        final PromptHolder owner = this.owner;
        final ConnectionManager manager = (ConnectionManager)((ApiClient)owner.client).manager;
        // Clears the pending result and queues message 3 on the manager's handler before the
        // dialog closes.
        manager.pendingResult.set(null);
        final Handler handler = manager.apiManager.handler;
        handler.sendMessage(handler.obtainMessage(3));
        final Dialog dialog = (AlertDialog)owner.dialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // Unregisters at most once: appContext is nulled, so a later call skips
        // unregisterReceiver, which throws for a receiver that is not registered.
        synchronized (this) {
            final Context appContext = this.appContext;
            if (appContext != null) {
                appContext.unregisterReceiver(this);
            }
            this.appContext = null;
        }
    }
}
