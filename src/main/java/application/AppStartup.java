package application;

import chart.AlarmController;
import chart.ChartRefreshTask;
import chart.TimerState;

import java.util.Timer;

// What the app starts once per process besides the Application itself: the saved reminders are armed again and the
// background tick (chart.ChartRefreshTask: daily refresh, hourly remote config and alert check) is scheduled.
// The launcher screen runs it; it stays out of App so that the Application class does not need the chart code to build.
public final class AppStartup {

    public static final TimerState timerState = new TimerState();
    private static boolean started;

    private AppStartup() {
    }

    public static synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        timerState.timer = new Timer(true);
        timerState.timer.schedule(new ChartRefreshTask(timerState), 60000L, 60000L);
        AlarmController.AlarmControllerHolder.getInstance().initAlarm();
    }
}
