/*
 * Timer job that throttles periodic work using two timestamps kept on the shared TimerState: a
 * daily refresh launched on the IO dispatcher, and an hourly ad config check and alarm limit
 * check. Each run only does the work whose interval has passed, then records the time it ran.
 */
package chart;

import kotlinx.coroutines.Dispatchers;

import app.alert.limit.AlarmService;

import app.di.AppComponents;
import data.AppRefreshAction;

import java.util.TimerTask;

public final class ChartRefreshTask extends TimerTask {

    public final TimerState host;

    @Override
    public final void run() {
        int flag;
        // Once a day
        flag = Math.abs(System.currentTimeMillis()- host.lastSendTime) >= 24* 60 * 60 * 1000 ? 1 : 0;
        if (flag != 0) {
            host.lastSendTime = System.currentTimeMillis();
            AppComponents appComponents = AppComponents.Companion.getInstance();
            app.coroutine.KotlinAliases.launch(appComponents.scope, Dispatchers.getIO(), null, new AppRefreshAction(appComponents,
                    null), 2);
        }
        // Once an hour
        if ((Math.abs(System.currentTimeMillis()- host.lastTickTime) < 60* 60 * 1000 ? 0 : 1) != 0) {
            host.lastTickTime = System.currentTimeMillis();
            AdManager.Companion.getInstance()
                    .observeRemoteConfig();

            AlarmService.Companion.getInstance()
                    .checkLimits();
        }
    }

    public ChartRefreshTask(TimerState host) {
        super();
        this.host = host;
    }
}
