package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

// Id de esta instalación: un UUID creado la primera vez y guardado en "device_identity".
public final class DeviceIdentity {
    private DeviceIdentity() {
    }

    public static synchronized String deviceId(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("device_identity", 0);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).commit();
        }
        return id;
    }
}
