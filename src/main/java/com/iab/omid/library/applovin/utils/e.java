/*
 * Keeps a static output-device status that a broadcast receiver updates and a() reads. a(Context)
 * registers a receiver for a constant action. On a matching intent the receiver reads an int
 * extra, storing NOT_DETECTED for 0, UNKNOWN for 1, and ignoring any other value. a() returns the
 * stored status only on a CTV device, as reported by a.a().
 */
package com.iab.omid.library.applovin.utils;

import app.db.util.CommonUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.iab.omid.library.applovin.adsession.DeviceCategory;
import com.iab.omid.library.applovin.adsession.OutputDeviceStatus;

public class e {

    /**
     * Starts as UNKNOWN and keeps the last status the receiver stored until another matching
     * broadcast arrives.
     */
    private static OutputDeviceStatus a_10 = OutputDeviceStatus.UNKNOWN;

    // The stored status only applies to CTV devices.
    public static OutputDeviceStatus a() {
        OutputDeviceStatus outputDeviceStatus = OutputDeviceStatus.UNKNOWN;
        if (a.a() != DeviceCategory.CTV) {
            return outputDeviceStatus;
        }
        return a_10;
    }

    /**
     * Overwrites the shared status and returns the value just stored.
     */
    public static OutputDeviceStatus a(OutputDeviceStatus outputDeviceStatus) {
        a_10 = outputDeviceStatus;
        return a_10;
    }

    public static void a(@NonNull Context context) {
        IntentFilter intentFilter = new IntentFilter(CommonUtils.decodeConstant(""));
        // Each call registers a new receiver, and none of this code unregisters it.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                OutputDeviceStatus status;
                if (CommonUtils.decodeConstant("").equals(intent.getAction())) {
                    // A missing extra reads as -1 and hits the default branch, which returns
                    // without touching the stored status.
                    switch (intent.getIntExtra(CommonUtils.decodeConstant(""), -1)) {
                        case 0:
                            status = OutputDeviceStatus.NOT_DETECTED;
                            break;
                        case 1:
                            status = OutputDeviceStatus.UNKNOWN;
                            break;
                        default:
                            return;
                    }
                    e.a(status);
                }
            }
        }, intentFilter);
    }
}
