/*
 * Keeps a registry of named Callback objects and passes host events on to each of them: lifecycle
 * calls, activity results, dump output, and saving and restoring instance state. Callbacks are
 * added and looked up by string key through the registry's map. Start, resume, stop and destroy
 * each set the called flag and a state number on the registry before notifying callbacks, so a
 * callback that reads the registry during the call sees the new state.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.WeakHashMap;

public final class ComponentHost extends HostBase implements CallbackOwner {
    public static final WeakHashMap instances = new WeakHashMap();
    /**
     * Owns the callbacks keyed by name; each event below iterates over its map values.
     */
    public final CallbackRegistry callbacks = new CallbackRegistry();

    @Override // unnamed.CallbackOwner
    public final void addCallback(String str, Callback callback) {
        this.callbacks.add(str, callback);
    }

    @Override // unnamed.CallbackOwner
    public final Callback getCallback(Class cls, String str) {
        // Returns null when nothing is stored under the key; a stored callback of another type
        // makes cast throw ClassCastException.
        return (Callback) cls.cast(this.callbacks.map.get(str));
    }

    @Override // unnamed.CallbackOwner
    public final Activity getLifecycleActivity() {
        // No activity is returned until a host is attached.
        ActivityHost host = this.host;
        if (host == null) {
            return null;
        }
        return host.activity;
    }

    @Override // unnamed.HostBase
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        // The base dump output comes first, then each callback appends its own using the same
        // prefix and arguments.
        super.dump(str, fileDescriptor, printWriter, strArr);
        for (Callback callback : (Collection<Callback>) this.callbacks.map.values()) {
            callback.dump(str, fileDescriptor, printWriter, strArr);
        }
    }

    @Override // unnamed.HostBase
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        for (Callback callback : (Collection<Callback>) this.callbacks.map.values()) {
            callback.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override // unnamed.HostBase
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The base class handles creation before the registry restores its saved entries from the
        // bundle.
        this.callbacks.restore(bundle);
    }

    @Override // unnamed.HostBase
    public final void onDestroy() {
        this.called = true;
        CallbackRegistry callbackRegistry = this.callbacks;
        // The state is set before the loop so callbacks run under the new value; start, resume,
        // stop and destroy use 2, 3, 4 and 5.
        callbackRegistry.state = 5;
        for (Callback callback : (Collection<Callback>) callbackRegistry.map.values()) {
            callback.onDestroy();
        }
    }

    @Override // unnamed.HostBase
    public final void onResume() {
        this.called = true;
        CallbackRegistry callbackRegistry = this.callbacks;
        callbackRegistry.state = 3;
        for (Callback callback : (Collection<Callback>) callbackRegistry.map.values()) {
            callback.onResume();
        }
    }

    @Override // unnamed.HostBase
    public final void onSaveInstanceState(Bundle bundle) {
        this.callbacks.save(bundle);
    }

    @Override // unnamed.HostBase
    public final void onStart() {
        this.called = true;
        CallbackRegistry callbackRegistry = this.callbacks;
        callbackRegistry.state = 2;
        for (Callback callback : (Collection<Callback>) callbackRegistry.map.values()) {
            callback.onStart();
        }
    }

    @Override // unnamed.HostBase
    public final void onStop() {
        this.called = true;
        CallbackRegistry callbackRegistry = this.callbacks;
        callbackRegistry.state = 4;
        for (Callback callback : (Collection<Callback>) callbackRegistry.map.values()) {
            callback.onStop();
        }
    }
}
