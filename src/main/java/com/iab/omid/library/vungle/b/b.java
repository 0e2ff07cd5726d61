/*
 * Singleton that tracks foreground or background state from activity start and stop callbacks.
 * While enabled, it pushes visibility to every session in the registry's b() list and tells an
 * optional listener. Register it with a(Context), enable it with b() and disable it with c(). Only
 * changes of the background flag c are acted on, and nothing is pushed unless b is set.
 */
package com.iab.omid.library.vungle.b;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

public class b implements Application.ActivityLifecycleCallbacks {

    @SuppressLint("StaticFieldLeak")
    private static b a_10 = new b();
    /**
     * Set by b() and cleared by c(); while it is false, transitions still update c but push
     * nothing and notify no one.
     */
    private boolean b;
    private boolean c;
    private a d;

    public interface a {
        void a(boolean z);
    }

    private b() {
    }

    public static b a() {
        return a_10;
    }

    /**
     * Only a real change of state goes further, so repeated starts or stops send no duplicate
     * updates. The listener gets the foreground value, the inverse of inBackground.
     */
    private void a(boolean inBackground) {
        if (c != inBackground) {
            c = inBackground;
            if (b) {
                e();
                a stateListener = this.d;
                if (stateListener != null) {
                    stateListener.a(!inBackground);
                }
            }
        }
    }

    private void e() {
        boolean visible = !c;
        for (com.iab.omid.library.vungle.adsession.a adSession : com.iab.omid.library.vungle.b.a.a().b()) {
            adSession.getAdSessionStatePublisher().a(visible);
        }
    }

    /**
     * Contexts that are not an Application are ignored, so no lifecycle callbacks arrive unless an
     * Application is passed.
     */
    public void a(@NonNull Context context) {
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
        }
    }

    public void a(a stateListener) {
        this.d = stateListener;
    }

    /**
     * Resets the state to foreground and pushes visible to all sessions at once, whatever the
     * previous state was.
     */
    public void b() {
        b = true;
        c = false;
        e();
    }

    public void c() {
        b = false;
        c = false;
        d = null;
    }

    public ActivityManager.RunningAppProcessInfo d() {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        return runningAppProcessInfo;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        a(false);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Background only when the process is not foreground (100) and no active ad view has focus
        boolean notForeground = d().importance != 100;
        boolean noFocusedView = true;
        for (com.iab.omid.library.vungle.adsession.a adSession : com.iab.omid.library.vungle.b.a.a().c()) {
            if (adSession.e()) {
                View view = adSession.d();
                if (view != null && view.hasWindowFocus()) {
                    noFocusedView = false;
                }
            }
        }
        // For example, stopping the last activity while an active session's view still has window
        // focus keeps the app counted as foreground.
        a(notForeground && noFocusedView);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
