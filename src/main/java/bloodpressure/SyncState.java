package bloodpressure;

// What the BP screen is asked to confirm (the value of BpRecordViewModel.unitType)
public enum SyncState {
    CONFIRM_SAVE(1),
    CONFIRM_CLEAR(2),
    // The reading is out of range (systolic not above diastolic): the screen shows its tip for 5 s
    INVALID_RANGE(3);

    public final int value;

    SyncState(int value) {
        this.value = value;
    }
}
