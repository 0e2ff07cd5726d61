package records;

/** The latest BMI reading shown on the stats tab. */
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
            return String.valueOf(this.value);
        }
    }
}
