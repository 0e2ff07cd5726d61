/*
 * Decides from stored preferences whether a once-a-day reminder is due. recordTrigger counts
 * records per calendar day, resetting the count to 1 and stamping the day on the first record of a
 * new day. shouldRemind returns true only when a boolean flag is off, the last-remind stamp isn't
 * today, another timestamp preference is today and at least two records fall on today; it then
 * stamps the reminder time so later calls that day return false. All logic is static, and the
 * single instance comes from a synchronized lazy reached through ReminderStateHolder, Companion or
 * Holder.
 */
package chart;

import app.core.AppContext;
import app.core.Preference;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import reflection.PropertyRef;
import runtime.MutablePropertyReference;
import runtime.PropertyReference;
import app.db.util.CommonUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 提醒状态管理
 * 管理提醒的状态跟踪与触发判断
 */
public final class ReminderState {
    /**
     * Ten property references on this class, five read-only and five mutable, built once in the
     * static block.
     */
    public static final PropertyRef<Object>[] prefs;
    public static final ReminderStateHolder holder;
    public static final Lazy<ReminderState> instanceLazy;

    static {
        PropertyRef[] refs = new PropertyRef[10];
        refs[0] = new PropertyReference(ReminderState.class, CommonUtils.decodeConstant(""),
                CommonUtils.decodeConstant(""));
        refs[1] = new PropertyReference(ReminderState.class, CommonUtils.decodeConstant(""),
                CommonUtils.decodeConstant(""));
        refs[2] = new PropertyReference(ReminderState.class, CommonUtils.decodeConstant(""),
                CommonUtils.decodeConstant(""));
        refs[3] = new PropertyReference(ReminderState.class, CommonUtils.decodeConstant(""),
                CommonUtils.decodeConstant(""));
        refs[4] = new MutablePropertyReference(ReminderState.class, CommonUtils.decodeConstant(""),
                CommonUtils.decodeConstant(""));
        refs[5] = new MutablePropertyReference(ReminderState.class, CommonUtils.decodeConstant(""),
                CommonUtils.decodeConstant(""));
        refs[6] = new PropertyReference(ReminderState.class, CommonUtils.decodeConstant(""),
                CommonUtils.decodeConstant(""));
        refs[7] = new MutablePropertyReference(ReminderState.class, CommonUtils.decodeConstant(""),
                CommonUtils.decodeConstant(""));
        refs[8] = new MutablePropertyReference(ReminderState.class, CommonUtils.decodeConstant(""),
                CommonUtils.decodeConstant(""));
        refs[9] = new MutablePropertyReference(ReminderState.class, CommonUtils.decodeConstant(""),
                CommonUtils.decodeConstant(""));
        prefs = refs;
        holder = new ReminderStateHolder();
        instanceLazy = (Lazy) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ReminderStateFactory.INSTANCE);
    }

    /**
     * 判断是否应该触发提醒
     * 检查今天未提醒过、今天有过记录，且今天连续记录了至少2次
     * @return true 如果应该触发提醒
     */
    public static boolean shouldRemind() {
        // 0 is the never-stamped default; isSameDay(0) is false, so a never-reminded state passes
        // the not-today test.
        Long defaultTime = 0L;
        Preference lastRemindDay = Preference.create(AppContext.INSTANCE, CommonUtils.decodeConstant(""), defaultTime);
        boolean remind = false;

        // 标志已置位时不提醒
        if (!isEnabled()) {
            // 今天未提醒过，且今天有过记录
            if (!isSameDay(((Number) lastRemindDay.getValue()).longValue()) && wasRecentlyTriggered()) {
                Preference lastConsecutiveDate = new Preference<>(CommonUtils.decodeConstant(""), defaultTime);
                Preference consecutiveCount = new Preference<>(CommonUtils.decodeConstant(""), 0);
                // 连续进行了2次记录任务
                if (((Number) consecutiveCount.getValue()).intValue() >= 2) {
                    // The count alone isn't enough: a count of 3 left from yesterday fails here
                    // because its day stamp isn't today, and recordTrigger resets it to 1 on the
                    // first record of a new day.
                    if (isSameDay(((Number) lastConsecutiveDate.getValue()).longValue())) {
                        // 记录提醒时间
                        lastRemindDay.setValue(System.currentTimeMillis());
                        // The stamp is written before true is returned, which limits this to one
                        // true result per calendar day.
                        remind = true;
                    }
                }
            }
        }
        return remind;
    }

    public static boolean isEnabled() {
        // Reads a boolean preference that defaults to false; true makes shouldRemind return false.
        Preference flag = Preference.create(AppContext.INSTANCE, CommonUtils.decodeConstant(""), Boolean.FALSE);
        return (Boolean) flag.getValue();
    }

    /**
     * 判断时间戳是否是今天
     */
    public static boolean isSameDay(long timeMillis) {
        // Both calendars use the default time zone, so today means the device's local date, which
        // moves if the zone changes.
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(timeMillis));

        int year1 = cal.get(Calendar.YEAR);
        int month1 = cal.get(Calendar.MONTH);
        int day1 = cal.get(Calendar.DAY_OF_YEAR);

        Calendar today = Calendar.getInstance();
        today.setTime(new Date());

        int year2 = today.get(Calendar.YEAR);
        int month2 = today.get(Calendar.MONTH);
        int day2 = today.get(Calendar.DAY_OF_YEAR);

        // Year and day-of-year already fix the month, so this is a plain local-date match: 23:59
        // and 00:01 on consecutive days compare false.
        return year1 == year2 && month1 == month2 && day1 == day2;
    }

    /**
     * 判断今天是否已有记录
     *
     * @return true 如果保存的时间不为0且是今天
     */
    public static boolean wasRecentlyTriggered() {
        Preference lastRecordTime = Preference.create(AppContext.INSTANCE, CommonUtils.decodeConstant(""), 0L);
        if (((Number) lastRecordTime.getValue()).longValue() == 0L) {
            return false;
        }
        return isSameDay(((Number) lastRecordTime.getValue()).longValue());
    }

    /**
     * 记录完成一次提醒
     */
    public static void recordTrigger() {
        Long defaultTime = 0L;
        Preference firstRecordTime = Preference.create(AppContext.INSTANCE, CommonUtils.decodeConstant(""), defaultTime);
        // Written only while still at its 0 default, so later records leave it untouched.
        if (((Number) firstRecordTime.getValue()).longValue() == 0L) {
            firstRecordTime.setValue(System.currentTimeMillis());
        }

        Preference lastConsecutiveDate = new Preference<>(CommonUtils.decodeConstant(""), defaultTime);
        Preference consecutiveCount = new Preference<>(CommonUtils.decodeConstant(""), 0);
        // Example: with the day stamp from yesterday and a count of 5, a record sets the count to
        // 1 and the stamp to now; a second record today gives 2, which meets shouldRemind's
        // threshold. The stamp marks the day's first record and moves only on a reset.
        if (isSameDay(((Number) lastConsecutiveDate.getValue()).longValue())) {
            // 连续性时间未结束增加次数
            int count = ((Number) consecutiveCount.getValue()).intValue() + 1;
            consecutiveCount.setValue(count);
        } else {
            // 重置
            consecutiveCount.setValue(1);
            lastConsecutiveDate.setValue(System.currentTimeMillis());
        }
    }

    public static final class ReminderStateHolder {
        /**
         * Every holder path ends at this one lazy, so all of them return the same instance.
         */
        public static ReminderState getInstance() {
            return ReminderState.instanceLazy.getValue();
        }
    }

    // The same holder under the names the tracker screens (app/heartrate/ui) use.
    public static final ReminderStateHolder Companion = new ReminderStateHolder();

    public static final class Holder {
        public static ReminderState getInstance() {
            return ReminderStateHolder.getInstance();
        }
    }
}
