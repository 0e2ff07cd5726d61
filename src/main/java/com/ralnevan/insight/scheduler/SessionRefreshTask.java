/*
 * Repeating task that moves the session id from AppInfo params into the session store once it is
 * ready. If the store already has a session it does nothing; an empty id or one equal to a fixed
 * constant reschedules after the interval, and any other id is stored.
 */
package com.ralnevan.insight.scheduler;

import app.db.util.CommonUtils;

import android.os.Handler;
import android.text.TextUtils;

import com.ralnevan.insight.AppInfo;
import com.ralnevan.insight.util.Logger;

public class SessionRefreshTask extends RepeatingHandlerTask {

    public SessionRefreshTask(Handler handler, long intervalMills,
                              long initialDelay) {
        super(handler, intervalMills, initialDelay);
    }

    @Override
    public void run() {
        if (AppInfo.getSessionStore().hasSession()) {
            return;
        }
        String sid = AppInfo.getParams().getSessionId();
        if (TextUtils.isEmpty(sid) || CommonUtils.decodeConstant("").equals(sid)) {
            String message = CommonUtils.decodeConstant("");
            // Only this branch reschedules, at the task's own interval.
            reschedule(getInterval());
            Logger.d(message);
            return;
        }
        String message = CommonUtils.decodeConstant("") + sid;

        AppInfo.getSessionStore().setSession(sid);
        Logger.d(message);
    }
}
