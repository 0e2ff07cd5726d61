/*
 * Provides a device identifier string that stays the same within the process. The first
 * construction takes a stored id from IdStore; if none is stored, it derives a name-based UUID
 * from a system setting string, or makes a random one, and saves it. The UUID lives in a static
 * field, and getDeviceId caches its string form.
 */
package com.ralnevan.insight.device;

import app.db.util.CommonUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.ralnevan.insight.runtime.IdStore;

import java.util.UUID;

public class DeviceId {

    /**
     * volatile so the double-checked locking in the constructor sees a fully set value.
     */
    private static volatile UUID deviceUuid;
    private static String cachedDeviceId = "";

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private DeviceId(Context context) {
        // The constructor only fills the static field; instances hold no state of their own.
        if (deviceUuid == null) {
            synchronized (DeviceId.class) {
                if (deviceUuid == null) {
                    IdStore idStore = IdStore.getInstance();
                    String androidId = null;
                    String id = idStore.readId(null);
                    if (id != null) {
                        deviceUuid = UUID.fromString(id);
                    } else {
                        try {
                            androidId = Settings.Secure.getString(context.getContentResolver(),
                                    CommonUtils.decodeConstant(""));
                        } catch (Throwable tr) {
                            // empty
                        }

                        try {
                            // Derived from the system id when available, random otherwise.
                            deviceUuid = androidId != null ? UUID.nameUUIDFromBytes(androidId.getBytes(CommonUtils.decodeConstant("")))
                                    : UUID.randomUUID();
                        } catch (Throwable e2) {
                            // empty
                        }

                        // If both lookups failed, deviceUuid is null, toString throws inside this
                        // try, and nothing is saved.
                        try {
                            IdStore.getInstance().saveId(deviceUuid.toString());
                        } catch (Throwable e3) {
                            // empty
                        }
                    }
                }
            }
        }
    }

    public static synchronized String getDeviceId(Context context) {
        // An empty cache is retried on every call until a UUID exists; synchronized so only one
        // caller builds it.
        if (TextUtils.isEmpty(cachedDeviceId)) {
            DeviceId deviceId = new DeviceId(context);
            UUID uuid = deviceId.getUuid();
            if (uuid != null) {
                cachedDeviceId = uuid.toString();
            }
        }
        return cachedDeviceId;
    }

    public UUID getUuid() {
        return deviceUuid;
    }

}
