/* Stand-ins (compile only): Play-services internals that the app's library copies use (safe parcels, the
 * lifecycle fragment and its callbacks, the update prompt); types and called members only, no job runs them. */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.Map;

abstract class f2 implements Parcelable { public int describeContents() { return 0; } }
class gs4 implements Parcelable.Creator { gs4(byte kind) {} public Object createFromParcel(Parcel in) { return null; } public Object[] newArray(int size) { return null; } }
class PromptHolder { Object client, dialog; }
class ApiClient { Object manager; }
class ApiManager { android.os.Handler handler; }
class ConnectionManager { java.util.concurrent.atomic.AtomicReference pendingResult; ApiManager apiManager; }
class ActivityHost { android.app.Activity activity; }
class HostBase extends android.app.Fragment { ActivityHost host; boolean called; }
interface Callback {
    void dump(String prefix, java.io.FileDescriptor fd, java.io.PrintWriter writer, String[] args);
    void onActivityResult(int requestCode, int resultCode, android.content.Intent data);
    void onDestroy(); void onResume(); void onStart(); void onStop();
}
interface CallbackOwner { void addCallback(String name, Callback callback); Callback getCallback(Class type, String name); android.app.Activity getLifecycleActivity(); }
class CallbackRegistry { Map map; int state; Object pendingNodes; void add(String name, Callback callback) {} void restore(Bundle state) {} void save(Bundle state) {} }
