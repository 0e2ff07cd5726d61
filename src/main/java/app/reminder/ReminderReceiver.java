/*
 * Handles two kinds of broadcast, told apart by the intent's action. The first carries a
 * serialized AlarmEntry. The receiver passes it to AlarmController.scheduleAlarm and, when the
 * current hour and minute equal the entry's, hands a ScheduleAction to Launcher on the
 * AlarmService's scope. Any exception on that path makes the controller instance from getInstance
 * run initAlarm instead. The second carries an int type code that selects one click event to log
 * through EventLogger; the stop, disable, reset and clear codes also refresh the AlarmService
 * instance. Nothing is kept between calls, and each broadcast reads all it needs from the intent
 * and from the shared instances.
 */
package app.reminder;

import app.alert.limit.AlarmService;
import app.alert.limit.AlarmType;
import app.alert.limit.ScheduleAction;
import app.cache.model.AlarmEntry;
import app.db.util.CommonUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.RepeatMode;

import async.Launcher;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import chart.AlarmController;

import logging.Logger;

/**
 * Holds no instance fields, so nothing carries over from one onReceive call to the next.
 */
public final class ReminderReceiver extends BroadcastReceiver {

    /**
     * Extra key for the int type code read by the second action branch; when the extra is absent,
     * the read falls back to 0.
     */
    public static final String EXTRA_TYPE = CommonUtils.decodeConstant("");

    /**
     * Returns without effect for a null intent, a null action or an action that matches neither
     * branch. Each branch first compares the action's hash code with a fixed value and then
     * confirms with equals, since distinct strings can share a hash code. All work runs
     * synchronously inside this call except the ScheduleAction, which is passed to Launcher.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                int hashCode = action.hashCode();
                // A hash other than this value goes on to the entry-branch test just below; an
                // equal hash reaches the type-code branch in the else, which is still gated by
                // equals.
                if (hashCode != -2009924830) {
                    if (hashCode == 1004092734
                            && action.equals(CommonUtils.decodeConstant(""))) {
                        // A null context is only logged and processing continues; nothing below
                        // reads context.
                        if (context == null) {
                            Logger.warn();
                        }
                        try {
                            // The extra is cast without a type check. A missing extra gives null
                            // and a value of another type throws ClassCastException; both end in
                            // the catch below, the null case through the toString call.
                            Serializable serializableExtra = intent.getSerializableExtra(CommonUtils.decodeConstant(""));
                            AlarmEntry reminder = (AlarmEntry) serializableExtra;
                            CommonUtils.decodeConstant("");
                            CommonUtils.decodeConstant("");
                            // Dereferences the entry, so a null extra fails here with
                            // NullPointerException before anything is scheduled.
                            reminder.toString();
                            AlarmController.holder.getClass();
                            AlarmController.AlarmControllerHolder.getInstance().getClass();
                            // Scheduling comes before the time check, so it happens on every
                            // delivery of a valid entry, whether or not the entry is due at this
                            // minute.
                            AlarmController.scheduleAlarm(reminder);
                            // Uses the device's default time zone and matches to the minute: a
                            // delivery at 7:31 for an entry with hour 7 and minute 30 still
                            // schedules but does not launch the action.
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(new Date());
                            // Only run the reminder when it fires at its own hour and minute
                            if (calendar.get(Calendar.HOUR_OF_DAY) == reminder.hour
                                    && calendar.get(Calendar.MINUTE) == reminder.minute) {
                                // The service is fetched only when the entry is due.
                                // ScheduleAction receives both the service and the entry, and runs
                                // on the service's scope field through Launcher.
                                AlarmService alarmService = AlarmService.Provider.get();
                                Launcher.launch(alarmService.scope, null, null,
                                        new ScheduleAction(alarmService, reminder, null), 3);
                            }
                        } catch (Exception e) {
                            AlarmController.holder.getClass();
                            AlarmController.AlarmControllerHolder.getInstance().initAlarm();
                        }
                    }
                } else if (action.equals(CommonUtils.decodeConstant(""))) {
                    // The code is compared with the AlarmType codes in a fixed order and the first
                    // equal one wins, so a later type sharing an earlier code would never run. A
                    // code that matches none does nothing at all.
                    int intExtra = intent.getIntExtra(EXTRA_TYPE, 0);
                    // DEFAULT and the four control codes at the end log with a single RepeatMode
                    // through logEvent. The twelve tiered codes between them log through
                    // logEventWithDetail with a tier mode followed by a level mode.
                    if (intExtra == AlarmType.DEFAULT.code) {
                        EventLogger eventLogger = EventLogger.INSTANCE;
                        String eventName = CommonUtils.decodeConstant("");
                        ChannelId channelId = ChannelId.DEFAULT;
                        EventAction eventAction = EventAction.CLICK;
                        RepeatMode repeatMode = RepeatMode.DEFAULT;
                        eventLogger.getClass();
                        EventLogger.logEvent(eventName, channelId, eventAction, repeatMode);
                    } else if (intExtra == AlarmType.PRIMARY_LOW.code) {
                        EventLogger eventLogger = EventLogger.INSTANCE;
                        String eventName = CommonUtils.decodeConstant("");
                        ChannelId channelId = ChannelId.DEFAULT;
                        EventAction eventAction = EventAction.CLICK;
                        RepeatMode firstMode = RepeatMode.PRIMARY;
                        RepeatMode secondMode = RepeatMode.LOW;
                        eventLogger.getClass();
                        EventLogger.logEventWithDetail(eventName, channelId, eventAction, firstMode, secondMode);
                    } else if (intExtra == AlarmType.PRIMARY_MEDIUM.code) {
                        EventLogger eventLogger = EventLogger.INSTANCE;
                        String eventName = CommonUtils.decodeConstant("");
                        ChannelId channelId = ChannelId.DEFAULT;
                        EventAction eventAction = EventAction.CLICK;
                        RepeatMode firstMode = RepeatMode.PRIMARY;
                        RepeatMode secondMode = RepeatMode.MEDIUM;
                        eventLogger.getClass();
                        EventLogger.logEventWithDetail(eventName, channelId, eventAction, firstMode, secondMode);
                    } else if (intExtra == AlarmType.PRIMARY_HIGH.code) {
                        EventLogger eventLogger = EventLogger.INSTANCE;
                        String eventName = CommonUtils.decodeConstant("");
                        ChannelId channelId = ChannelId.DEFAULT;
                        EventAction eventAction = EventAction.CLICK;
                        RepeatMode firstMode = RepeatMode.PRIMARY;
                        RepeatMode secondMode = RepeatMode.HIGH;
                        eventLogger.getClass();
                        EventLogger.logEventWithDetail(eventName, channelId, eventAction, firstMode, secondMode);
                    } else if (intExtra == AlarmType.PRIMARY_MAX.code) {
                        EventLogger eventLogger = EventLogger.INSTANCE;
                        String eventName = CommonUtils.decodeConstant("");
                        ChannelId channelId = ChannelId.DEFAULT;
                        EventAction eventAction = EventAction.CLICK;
                        RepeatMode firstMode = RepeatMode.PRIMARY;
                        RepeatMode secondMode = RepeatMode.MAX;
                        eventLogger.getClass();
                        EventLogger.logEventWithDetail(eventName, channelId, eventAction, firstMode, secondMode);
                    } else if (intExtra == AlarmType.SECONDARY_LOW.code) {
                        EventLogger eventLogger = EventLogger.INSTANCE;
                        String eventName = CommonUtils.decodeConstant("");
                        ChannelId channelId = ChannelId.DEFAULT;
                        EventAction eventAction = EventAction.CLICK;
                        RepeatMode firstMode = RepeatMode.SECONDARY;
                        RepeatMode secondMode = RepeatMode.LOW;
                        eventLogger.getClass();
                        EventLogger.logEventWithDetail(eventName, channelId, eventAction, firstMode, secondMode);
                    } else if (intExtra == AlarmType.SECONDARY_MEDIUM.code) {
                        EventLogger eventLogger = EventLogger.INSTANCE;
                        String eventName = CommonUtils.decodeConstant("");
                        ChannelId channelId = ChannelId.DEFAULT;
                        EventAction eventAction = EventAction.CLICK;
                        RepeatMode firstMode = RepeatMode.SECONDARY;
                        RepeatMode secondMode = RepeatMode.MEDIUM;
                        eventLogger.getClass();
                        EventLogger.logEventWithDetail(eventName, channelId, eventAction, firstMode, secondMode);
                    } else if (intExtra == AlarmType.SECONDARY_HIGH.code) {
                        EventLogger eventLogger = EventLogger.INSTANCE;
                        String eventName = CommonUtils.decodeConstant("");
                        ChannelId channelId = ChannelId.DEFAULT;
                        EventAction eventAction = EventAction.CLICK;
                        RepeatMode firstMode = RepeatMode.SECONDARY;
                        RepeatMode secondMode = RepeatMode.HIGH;
                        eventLogger.getClass();
                        EventLogger.logEventWithDetail(eventName, channelId, eventAction, firstMode, secondMode);
                    } else if (intExtra == AlarmType.SECONDARY_MAX.code) {
                        EventLogger eventLogger = EventLogger.INSTANCE;
                        String eventName = CommonUtils.decodeConstant("");
                        ChannelId channelId = ChannelId.DEFAULT;
                        EventAction eventAction = EventAction.CLICK;
                        RepeatMode firstMode = RepeatMode.SECONDARY;
                        RepeatMode secondMode = RepeatMode.MAX;
                        eventLogger.getClass();
                        EventLogger.logEventWithDetail(eventName, channelId, eventAction, firstMode, secondMode);
                    } else if (intExtra == AlarmType.TERTIARY_LOW.code) {
                        EventLogger eventLogger = EventLogger.INSTANCE;
                        String eventName = CommonUtils.decodeConstant("");
                        ChannelId channelId = ChannelId.DEFAULT;
                        EventAction eventAction = EventAction.CLICK;
                        RepeatMode firstMode = RepeatMode.TERTIARY;
                        RepeatMode secondMode = RepeatMode.LOW;
                        eventLogger.getClass();
                        EventLogger.logEventWithDetail(eventName, channelId, eventAction, firstMode, secondMode);
                    } else if (intExtra == AlarmType.TERTIARY_MEDIUM.code) {
                        EventLogger eventLogger = EventLogger.INSTANCE;
                        String eventName = CommonUtils.decodeConstant("");
                        ChannelId channelId = ChannelId.DEFAULT;
                        EventAction eventAction = EventAction.CLICK;
                        RepeatMode firstMode = RepeatMode.TERTIARY;
                        RepeatMode secondMode = RepeatMode.MEDIUM;
                        eventLogger.getClass();
                        EventLogger.logEventWithDetail(eventName, channelId, eventAction, firstMode, secondMode);
                    } else if (intExtra == AlarmType.TERTIARY_HIGH.code) {
                        EventLogger eventLogger = EventLogger.INSTANCE;
                        String eventName = CommonUtils.decodeConstant("");
                        ChannelId channelId = ChannelId.DEFAULT;
                        EventAction eventAction = EventAction.CLICK;
                        RepeatMode firstMode = RepeatMode.TERTIARY;
                        RepeatMode secondMode = RepeatMode.HIGH;
                        eventLogger.getClass();
                        EventLogger.logEventWithDetail(eventName, channelId, eventAction, firstMode, secondMode);
                    } else if (intExtra == AlarmType.TERTIARY_MAX.code) {
                        EventLogger eventLogger = EventLogger.INSTANCE;
                        String eventName = CommonUtils.decodeConstant("");
                        ChannelId channelId = ChannelId.DEFAULT;
                        EventAction eventAction = EventAction.CLICK;
                        RepeatMode firstMode = RepeatMode.TERTIARY;
                        RepeatMode secondMode = RepeatMode.MAX;
                        eventLogger.getClass();
                        EventLogger.logEventWithDetail(eventName, channelId, eventAction, firstMode, secondMode);
                    } else if (intExtra == AlarmType.STOP.code) {
                        EventLogger eventLogger = EventLogger.INSTANCE;
                        String eventName = CommonUtils.decodeConstant("");
                        ChannelId channelId = ChannelId.DEFAULT;
                        EventAction eventAction = EventAction.CLICK;
                        RepeatMode repeatMode = RepeatMode.STOP;
                        eventLogger.getClass();
                        EventLogger.logEvent(eventName, channelId, eventAction, repeatMode);
                        AlarmService.Provider.get().refresh();
                    } else if (intExtra == AlarmType.DISABLE.code) {
                        EventLogger eventLogger = EventLogger.INSTANCE;
                        String eventName = CommonUtils.decodeConstant("");
                        ChannelId channelId = ChannelId.DEFAULT;
                        EventAction eventAction = EventAction.CLICK;
                        RepeatMode repeatMode = RepeatMode.DISABLE;
                        eventLogger.getClass();
                        EventLogger.logEvent(eventName, channelId, eventAction, repeatMode);
                        AlarmService.Provider.get().refresh();
                    } else if (intExtra == AlarmType.RESET.code) {
                        EventLogger eventLogger = EventLogger.INSTANCE;
                        String eventName = CommonUtils.decodeConstant("");
                        ChannelId channelId = ChannelId.DEFAULT;
                        EventAction eventAction = EventAction.CLICK;
                        RepeatMode repeatMode = RepeatMode.RESET;
                        eventLogger.getClass();
                        EventLogger.logEvent(eventName, channelId, eventAction, repeatMode);
                        AlarmService.Provider.get().refresh();
                    } else if (intExtra == AlarmType.CLEAR.code) {
                        EventLogger eventLogger = EventLogger.INSTANCE;
                        String eventName = CommonUtils.decodeConstant("");
                        ChannelId channelId = ChannelId.DEFAULT;
                        EventAction eventAction = EventAction.CLICK;
                        RepeatMode repeatMode = RepeatMode.CLEAR;
                        eventLogger.getClass();
                        EventLogger.logEvent(eventName, channelId, eventAction, repeatMode);
                        // Refresh is the final step for every control code, so any state it
                        // reloads reflects whatever change the clicked control caused.
                        AlarmService.Provider.get().refresh();
                    }
                }
            }
        }
    }
}
