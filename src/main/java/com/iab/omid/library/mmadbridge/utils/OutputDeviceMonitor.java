/*
 * Keeps a process-wide output-device status that a broadcast receiver updates. getStatus() reveals
 * the stored status only when a.a() returns DeviceCategory.CTV, and otherwise reports UNKNOWN.
 * startMonitoring registers the receiver for a decoded action. Each matching broadcast maps an
 * integer extra onto the stored status.
 */
package com.iab.omid.library.mmadbridge.utils;

import app.db.util.CommonUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.iab.omid.library.mmadbridge.adsession.DeviceCategory;
import com.iab.omid.library.mmadbridge.adsession.OutputDeviceStatus;

public class OutputDeviceMonitor {
    /**
     * Starts as UNKNOWN and changes only through setStatus.
     */
    private static OutputDeviceStatus currentStatus = OutputDeviceStatus.UNKNOWN;

    public static OutputDeviceStatus getStatus() {
        // For any other category the stored value is ignored and UNKNOWN is returned.
        if (a.a() == DeviceCategory.CTV) {
            return currentStatus;
        }
        return OutputDeviceStatus.UNKNOWN;
    }

    public static OutputDeviceStatus setStatus(OutputDeviceStatus outputDeviceStatus) {
        currentStatus = outputDeviceStatus;
        // Returns the value just stored, so callers can chain on it.
        return currentStatus;
    }

    public static void startMonitoring(@NonNull Context context) {
        // Each call registers a new receiver, so calling it twice delivers every broadcast to two
        // receivers.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (CommonUtils.decodeConstant("").equals(intent.getAction())) {
                    // A missing extra reads as -1 and, like any value other than 0 or 1, leaves
                    // the status unchanged. 0 sets NOT_DETECTED and 1 sets UNKNOWN.
                    switch (intent.getIntExtra(CommonUtils.decodeConstant(""), -1)) {
                        case 0:
                            setStatus(OutputDeviceStatus.NOT_DETECTED);
                            return;
                        case 1:
                            setStatus(OutputDeviceStatus.UNKNOWN);
                            return;
                        default:
                            return;
                    }
                }
            }
        }, new IntentFilter(CommonUtils.decodeConstant("")));
    }
}
