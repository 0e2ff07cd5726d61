package app.adapters;

/** BloodSugarFragment's horizontal strip of the day's readings: RecordAdapter's text rows set with setItems (no ViewModel kept). */
public final class SugarRecordAdapter extends RecordAdapter {
    public SugarRecordAdapter() {
        super(null);
    }
}
