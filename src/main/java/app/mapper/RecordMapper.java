package app.mapper;

import app.cache.model.HeartRateRecord;

/** Maps a record opened from an intent to the list item the result screen keeps (HeartRateFragment). */
public final class RecordMapper {
    public static final RecordMapper INSTANCE = new RecordMapper();

    private RecordMapper() {
    }

    public static Item toItem(RecordMapper mapper, HeartRateRecord record, boolean selected) {
        return new Item(record, selected);
    }

    /** A record and whether it is the selected one. */
    public static final class Item {
        public final HeartRateRecord record;
        public final boolean selected;

        public Item(HeartRateRecord record, boolean selected) {
            this.record = record;
            this.selected = selected;
        }
    }
}
