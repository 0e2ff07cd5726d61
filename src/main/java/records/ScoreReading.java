package records;

import app.entry.EntryType;

/** The latest BMI reading shown on the stats tab: the BMI and its category. */
public final class ScoreReading {
    public final float value;

    public ScoreReading(float value) {
        this.value = value;
    }

    public float score() {
        return this.value;
    }

    public Grade grade() {
        return new Grade(this.value);
    }

    public static final class Grade {
        public final float value;

        public Grade(float value) {
            this.value = value;
        }

        public String description() {
            return EntryType.of(this.value).getTitle();
        }
    }
}
