package app.common;

// Preference defaults under the name HeartResultViewModel reads: prefs.key = the heart-rate reading mode shown when none
// was chosen yet (the first mode, as model.Ids.Limit.DEFAULT; UpdateHrDataContinuation2 falls back to range.TimeRange.DEFAULT).
public final class Keys {
    private Keys() {
    }

    public static final class prefs {
        public static final int key = model.Ids.Limit.DEFAULT;

        private prefs() {
        }
    }
}
