package records;

import app.format.LabelFormatter;

/** The latest heart-rate reading shown on the stats tab: beats per minute and its zone. */
public final class CountReading {
    public final int value;
    public final int zoneIndex;

    public CountReading(int value, int zoneIndex) {
        this.value = value;
        this.zoneIndex = zoneIndex;
    }

    public Category category() {
        return new Category(this.zoneIndex);
    }

    public static final class Category {
        public final int index;

        public Category(int index) {
            this.index = index;
        }

        /** The zone's name, as the heart-rate details screen names it (LabelFormatter, R.array.g). */
        public String title() {
            return LabelFormatter.format(this.index);
        }
    }
}
