/*
 * Bundles heart-rate limits with alarm, sound, timing and zone options in one value object. The
 * first four fields (lowBpm, highBpm, restBpm, alarmEnabled) can be reassigned after construction,
 * while the other twelve are final. equals compares all sixteen fields, hashCode mixes the same
 * sixteen in declaration order, and toString prints them in that order. A new field has to be
 * added to all three methods for them to stay consistent.
 */
package app.cache.model;

import adapters.IntAppender;
import format.TextHelper;
import helpers.BooleanAppender;
import app.db.util.CommonUtils;

public final class ZoneSettings {
    public int lowBpm;
    public int highBpm;
    public int restBpm;
    public boolean alarmEnabled;
    public final int zoneOne;
    public final boolean vibrate;
    public final int zoneTwo;
    public final int zoneThree;
    public final boolean soundOn;
    public final boolean notify;
    public final int snoozeMinutes;
    public final int repeatCount;
    public final boolean autoStart;
    public final int timeout;
    public final int interval;
    public final boolean enabled;

    /**
     * Takes sixteen arguments in field declaration order. Many neighbouring parameters share a
     * type, so swapped int or boolean arguments still compile.
     */
    public ZoneSettings(int lowBpm, int highBpm, int restBpm,
                        boolean alarmEnabled, int zoneOne, boolean vibrate,
                        int zoneTwo, int zoneThree, boolean soundOn,
                        boolean notify, int snoozeMinutes, int repeatCount,
                        boolean autoStart, int timeout, int interval,
                        boolean enabled) {
        this.lowBpm = lowBpm;
        this.highBpm = highBpm;
        this.restBpm = restBpm;
        this.alarmEnabled = alarmEnabled;
        this.zoneOne = zoneOne;
        this.vibrate = vibrate;
        this.zoneTwo = zoneTwo;
        this.zoneThree = zoneThree;
        this.soundOn = soundOn;
        this.notify = notify;
        this.snoozeMinutes = snoozeMinutes;
        this.repeatCount = repeatCount;
        this.autoStart = autoStart;
        this.timeout = timeout;
        this.interval = interval;
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(CommonUtils.decodeConstant(""));
        IntAppender.appendInt(builder, lowBpm, "");
        IntAppender.appendInt(builder, highBpm, "");
        IntAppender.appendInt(builder, restBpm, "");
        BooleanAppender.appendBoolean(builder, alarmEnabled, "");
        IntAppender.appendInt(builder, zoneOne, "");
        BooleanAppender.appendBoolean(builder, vibrate, "");
        IntAppender.appendInt(builder, zoneTwo, "");
        IntAppender.appendInt(builder, zoneThree, "");
        BooleanAppender.appendBoolean(builder, soundOn, "");
        BooleanAppender.appendBoolean(builder, notify, "");
        IntAppender.appendInt(builder, snoozeMinutes, "");
        IntAppender.appendInt(builder, repeatCount, "");
        BooleanAppender.appendBoolean(builder, autoStart, "");
        IntAppender.appendInt(builder, timeout, "");
        IntAppender.appendInt(builder, interval, "");
        // The last field, enabled, is written by TextHelper.appendBooleanAndClose with ')' as the
        // closing character, matching the ')' ending of the other model classes.
        return TextHelper.appendBooleanAndClose(builder, enabled, ')');
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ZoneSettings that)) return false;

        // The first four comparisons read mutable fields, so two equal instances can stop being
        // equal after one of them is updated.
        if (lowBpm != that.lowBpm) return false;
        if (highBpm != that.highBpm) return false;
        if (restBpm != that.restBpm) return false;
        if (alarmEnabled != that.alarmEnabled) return false;
        if (zoneOne != that.zoneOne) return false;
        if (vibrate != that.vibrate) return false;
        if (zoneTwo != that.zoneTwo) return false;
        if (zoneThree != that.zoneThree) return false;
        if (soundOn != that.soundOn) return false;
        if (notify != that.notify) return false;
        if (snoozeMinutes != that.snoozeMinutes) return false;
        if (repeatCount != that.repeatCount) return false;
        if (autoStart != that.autoStart) return false;
        if (timeout != that.timeout) return false;
        if (interval != that.interval) return false;
        return enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        // Booleans count as 1 or 0, and each field is combined as 31 * result + value. For
        // example, lowBpm 60 and highBpm 150 give 31 * 60 + 150 = 2010 after two steps. Int
        // overflow simply wraps, so large values still give a valid hash.
        int result = lowBpm;
        result = 31 * result + highBpm;
        result = 31 * result + restBpm;
        result = 31 * result + (alarmEnabled ? 1 : 0);
        result = 31 * result + zoneOne;
        result = 31 * result + (vibrate ? 1 : 0);
        result = 31 * result + zoneTwo;
        result = 31 * result + zoneThree;
        result = 31 * result + (soundOn ? 1 : 0);
        result = 31 * result + (notify ? 1 : 0);
        result = 31 * result + snoozeMinutes;
        result = 31 * result + repeatCount;
        result = 31 * result + (autoStart ? 1 : 0);
        result = 31 * result + timeout;
        result = 31 * result + interval;
        result = 31 * result + (enabled ? 1 : 0);
        return result;
    }
}
