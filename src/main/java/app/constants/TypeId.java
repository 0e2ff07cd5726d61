package app.constants;

import FunctionIds.RateCategory;

// The reminder lists of the reminder screen by the measurement stored in AlarmEntry.type (RateCategory).
public enum TypeId {
    STAT_DAILY(RateCategory.LOW.value),
    STAT_WEEKLY(RateCategory.MEDIUM.value),
    STAT_MONTHLY(RateCategory.HIGH.value),
    STAT_YEARLY(RateCategory.PEAK.value);

    public final int id;

    TypeId(int id) {
        this.id = id;
    }
}
