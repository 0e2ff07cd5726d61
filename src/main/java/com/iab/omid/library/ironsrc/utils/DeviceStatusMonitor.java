/*
 * Tracks whether an output device is detected, in one static field that a broadcast receiver
 * updates and that getOutputDeviceStatus reports. The stored value is reported only when a.a()
 * returns DeviceCategory.CTV; any other category reads as UNKNOWN. Until
 * registerOutputDeviceReceiver is called with a context, or setOutputDeviceStatus is called
 * directly, the stored value stays at its initial UNKNOWN.
 */
package com.iab.omid.library.ironsrc.utils;

import app.db.util.CommonUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.iab.omid.library.ironsrc.adsession.DeviceCategory;
import com.iab.omid.library.ironsrc.adsession.OutputDeviceStatus;

public class DeviceStatusMonitor {
    /**
     * Static, so the whole process shares one value, and it starts as UNKNOWN.
     */
    private static OutputDeviceStatus currentStatus = OutputDeviceStatus.UNKNOWN;

    public static OutputDeviceStatus getOutputDeviceStatus() {
        if (a.a() == DeviceCategory.CTV) {
            return currentStatus;
        }
        return OutputDeviceStatus.UNKNOWN;
    }

    /**
     * Registers a receiver that updates the current output device status.
     *
     * @param context the context to register the receiver to.
     */
    public static void registerOutputDeviceReceiver(@NonNull Context context) {
        IntentFilter filter = new IntentFilter(CommonUtils.decodeConstant(""));
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (CommonUtils.decodeConstant("").equals(intent.getAction())) {
                    // A missing extra yields -1, which matches neither branch, so the stored
                    // status keeps its previous value; 0 maps to NOT_DETECTED and 1 to UNKNOWN.
                    int status = intent.getIntExtra(CommonUtils.decodeConstant(""), -1);
                    if (status == 0) {
                        setOutputDeviceStatus(OutputDeviceStatus.NOT_DETECTED);
                    }
                    else if (status == 1) {
                        setOutputDeviceStatus(OutputDeviceStatus.UNKNOWN);
                    }
                }
            }
        }, filter);
    }

    public static OutputDeviceStatus setOutputDeviceStatus(OutputDeviceStatus currentStatus) {
        DeviceStatusMonitor.currentStatus = currentStatus;
        return DeviceStatusMonitor.currentStatus;
    }
}
