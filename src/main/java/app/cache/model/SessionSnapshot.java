/*
 * Records a session state at a fixed timestamp, with active and paused flags, a count and two
 * ZoneSettings for the start and end. equals and hashCode cover every field and depend on the
 * nested settings' own equals and hashCode. Changing a mutable field of either ZoneSettings
 * therefore also changes the snapshot's hash. Only timestamp is final; the flags, count and both
 * settings references can be reassigned.
 */
package app.cache.model;

import adapters.IntAppender;
import checks.LogHelper;
import format.TimeWriter;
import helpers.BooleanAppender;
import app.db.util.CommonUtils;

public final class SessionSnapshot {
    public final long timestamp;
    public boolean active;
    public boolean paused;
    public int count;
    public ZoneSettings startSettings;
    public ZoneSettings endSettings;

    public SessionSnapshot(long timestamp, boolean active, boolean paused, int count, ZoneSettings startSettings, ZoneSettings endSettings) {
        this.timestamp = timestamp;
        this.active = active;
        this.paused = paused;
        this.count = count;
        this.startSettings = startSettings;
        this.endSettings = endSettings;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(CommonUtils.decodeConstant(""));
        TimeWriter.appendLong(builder, timestamp, "");
        BooleanAppender.appendBoolean(builder, active, "");
        BooleanAppender.appendBoolean(builder, paused, "");
        IntAppender.appendInt(builder, count, "");
        // Appending a ZoneSettings calls its toString, and a null reference appends the text null.
        // A decoded separator sits between the start and end settings.
        return builder.append(startSettings).append(CommonUtils.decodeConstant("")).append(endSettings).append(')')
                .toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SessionSnapshot that)) return false;

        if (timestamp != that.timestamp) return false;
        if (active != that.active) return false;
        if (paused != that.paused) return false;
        if (count != that.count) return false;
        // Settings are compared with LogHelper.areEqual rather than equals called on the field.
        if (!LogHelper.areEqual(startSettings, that.startSettings))
            return false;
        return LogHelper.areEqual(endSettings, that.endSettings);
    }

    @Override
    public int hashCode() {
        int result = (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (active ? 1 : 0);
        result = 31 * result + (paused ? 1 : 0);
        result = 31 * result + count;
        // A null settings reference contributes 0, so a snapshot missing either settings object
        // can still be hashed.
        result = 31 * result + (startSettings != null ? startSettings.hashCode() : 0);
        result = 31 * result + (endSettings != null ? endSettings.hashCode() : 0);
        return result;
    }
}
