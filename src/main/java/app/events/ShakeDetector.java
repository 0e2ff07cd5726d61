/*
 * Turns three-axis sensor readings into shake callbacks: each reading is divided by standard
 * gravity, its vector length is taken, and the ShakeListener is told when that exceeds 2.3. Both
 * sensor callbacks are wrapped by CrashGuard, which can skip the work and which receives any
 * throwable instead of letting it reach the sensor framework.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * The <code>ShakeDetector</code> is a utility to detect
 * shake motions made on an Android device.
 */
public final class ShakeDetector implements SensorEventListener {

    /**
     * Set from outside; while it is null, every reading is ignored.
     */
    public ShakeListener listener;

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (shield.CrashGuard.isObjectCrashing(this)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(event, "event");
            ShakeListener shakeListener = this.listener;
            if (shakeListener != null) {
                float gravity = (float) 9.80665;

                float x = event.values[0] / gravity;

                float y = event.values[1] / gravity;
                float z = event.values[2] / gravity;

                // Example: (0, 0, 9.80665) gives 1.0 and is ignored, while (20, 15, 9.80665) gives
                // about 2.74 and fires onShake. There is no cooldown, so a long shake fires on
                // each qualifying reading.
                double acceleration =
                        Math.sqrt(Math.pow((double) x, 2.0)
                                + Math.pow((double) y, 2.0)
                                + Math.pow((double) z, 2.0));

                // magnitude in units of g
                if ((double) acceleration > 2.3) {
                    shakeListener.onShake();
                    return;
                }
                return;
            }
        } catch (Throwable th) {
            shield.CrashGuard.handleThrowable(this, th);
        }
        return;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (shield.CrashGuard.isObjectCrashing(this)) {
            return;
        }
        try {
            // Only the sensor parameter is checked; accuracy changes have no other effect.
            Intrinsics.checkNotNullParameter(sensor, "sensor");
        } catch (Throwable th) {
            shield.CrashGuard.handleThrowable(this, th);
        }
    }

    /**
     * The <code>ShakeListener</code> interface should be
     * implemented by any class that wishes to be notified of shake events
     */
    public interface ShakeListener {
        void onShake();
    }
}
