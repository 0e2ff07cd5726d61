package app.bp;

import pressure.PressureLevel;

// The blood-pressure levels the BP pie counts by: code = the level stored in BloodPressureRecord.level (pressure.PressureLevel).
public enum BpCategory {
    LOW(PressureLevel.LOW),
    NORMAL(PressureLevel.NORMAL),
    ELEVATED(PressureLevel.ELEVATED),
    STAGE_1(PressureLevel.STAGE_1),
    STAGE_2(PressureLevel.STAGE_2),
    CRISIS(PressureLevel.CRISIS);

    public final int code;

    BpCategory(PressureLevel level) {
        this.code = level.value;
    }
}
