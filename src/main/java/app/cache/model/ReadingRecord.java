/*
 * Holds one heart-rate reading as a serializable value object. One constructor fills chosen fields
 * from stored preferences, the clock or enum defaults according to a bit mask. getBpmLabel,
 * getZone and formatTime turn the raw fields into a label, a color zone and a time string. equals
 * and hashCode cover all eight fields, including recordId and lastModified. Most fields are public
 * and mutable, so an instance's hash changes when one is reassigned.
 */
package app.cache.model;

import adapters.IntAppender;
import app.core.AppContext;
import app.core.Preference;
import core.TimeFormat;
import format.TextHelper;
import format.TimeWriter;
import app.db.util.CommonUtils;
import zones.ColorRes;
import zones.RestingState;
import zones.ZoneOption;

import com.taldaren.heartratepro.manage.R;

import java.io.Serializable;

public final class ReadingRecord implements Serializable {
    public final long recordId;
    public int year;
    public int day;
    public int bpm;
    public int restingBpm;
    public int zoneIndex;
    public long timeMillis;
    public long lastModified;

    public ReadingRecord(long recordId, int year, int day, int bpm,
                         int restingBpm, int zoneIndex, long timeMillis, long lastModified) {
        this.recordId = recordId;
        this.year = year;
        this.day = day;
        this.bpm = bpm;
        this.restingBpm = restingBpm;
        this.zoneIndex = zoneIndex;
        this.timeMillis = timeMillis;
        this.lastModified = lastModified;
    }

    /**
     * Passes 255, which sets bits 1 through 6. So year becomes 74, day and bpm are read from
     * stored preferences, restingBpm and zoneIndex take their enum defaults, and timeMillis is the
     * current time; recordId and lastModified stay 0.
     */
    public ReadingRecord() {
        this(0, 0, 255);
    }

    // Each set bit of defaultFlags replaces the matching value with its default
    public ReadingRecord(int year, int restingBpm, int defaultFlags) {
        // Only bits 1 to 6 are tested. When a bit is clear, year and restingBpm take their
        // arguments, while day, bpm, zoneIndex and timeMillis become 0. For example, defaultFlags
        // 2 sets only bit 1, giving year 74, restingBpm from the argument and zeros elsewhere.
        this(
                0L,
                (defaultFlags & (1 << 1)) != 0
                        ? 74
                        : year,
                ((defaultFlags & (1 << 2)) != 0)
                        ? readStoredInt(CommonUtils.decodeConstant(""))
                        : 0,
                ((defaultFlags & (1 << 3)) != 0)
                        ? readStoredInt(CommonUtils.decodeConstant(""))
                        : 0,
                (defaultFlags & (1 << 4)) != 0
                        ? RestingState.DEFAULT.value
                        : restingBpm,
                (defaultFlags & (1 << 5)) != 0
                        ? ZoneOption.DEFAULT.value
                        : 0,
                ((defaultFlags & (1 << 6)) != 0)
                        ? System.currentTimeMillis()
                        : 0L,
                0L
        );
    }

    public String getBpmLabel() {
        int bpm = this.bpm;
        String label;
        // A negative bpm yields null instead of a label, so callers have to handle a null result.
        if (bpm < 0) {
            label = null;
        } else {
            label = AppContext.getString(R.string.gc) + " " + bpm;
        }
        return label;
    }

    public ColorRes getZone() {
        int zoneIndex = this.zoneIndex;
        int year = this.year;
        // Scans the ColorRes constants in declaration order and returns the first one whose
        // matches accepts this zoneIndex and year. Constant order therefore decides overlapping
        // cases, and DEFAULT is returned when nothing matches.
        for (ColorRes zone : ColorRes.values()) {
            if (zone.matches(zoneIndex, year)) {
                return zone;
            }
        }
        return ColorRes.DEFAULT;
    }

    public String formatTime() {
        return TextHelper.format("", TimeFormat.DEFAULT, timeMillis);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(CommonUtils.decodeConstant(""));
        TimeWriter.appendLong(builder, recordId, "");
        IntAppender.appendInt(builder, year, "");
        IntAppender.appendInt(builder, day, "");
        IntAppender.appendInt(builder, bpm, "");
        IntAppender.appendInt(builder, restingBpm, "");
        IntAppender.appendInt(builder, zoneIndex, "");
        TimeWriter.appendLong(builder, timeMillis, "");
        return builder.append(lastModified).append(')').toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReadingRecord other)) return false;

        if (recordId != other.recordId) return false;
        if (year != other.year) return false;
        if (day != other.day) return false;
        if (bpm != other.bpm) return false;
        if (restingBpm != other.restingBpm) return false;
        if (zoneIndex != other.zoneIndex) return false;
        if (timeMillis != other.timeMillis) return false;
        return lastModified == other.lastModified;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves; each later field is
        // mixed in with the multiply-by-31 step.
        int result = (int) (recordId ^ (recordId >>> 32));
        result = 31 * result + year;
        result = 31 * result + day;
        result = 31 * result + bpm;
        result = 31 * result + restingBpm;
        result = 31 * result + zoneIndex;
        result = 31 * result + (int) (timeMillis ^ (timeMillis >>> 32));
        result = 31 * result + (int) (lastModified ^ (lastModified >>> 32));
        return result;
    }

    /**
     * Reads an integer preference under the given key, created with -1 as its third argument. The
     * cast to Number throws ClassCastException if the stored value is not numeric.
     */
    private static int readStoredInt(String key) {
        Preference preference = Preference.create(AppContext.INSTANCE, key, -1);
        return ((Number) preference.getValue()).intValue();
    }
}
