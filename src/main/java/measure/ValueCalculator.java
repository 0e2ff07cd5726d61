package measure;

import app.model.SugarUnit;

/**
 * Blood-sugar unit conversion: 1 mmol/L = 18 mg/dL, the factor of the record screen's input ranges (18..630 mg/dL is
 * 1..35 mmol/L). The charts draw in the default unit, mg/dL.
 */
public final class ValueCalculator {
    public static final float MG_DL_PER_MMOL_L = 18.0f;
    public static final int DEFAULT_MODE = SugarUnit.MG_DL.code;

    /** A value stored in `unit` expressed in the unit `mode`. */
    public static float calculate(int mode, float value, int unit) {
        if (mode == unit) {
            return value;
        }
        return mode == SugarUnit.MG_DL.code ? value * MG_DL_PER_MMOL_L : value / MG_DL_PER_MMOL_L;
    }
}
