package bloodpressure;

// What the BP screen is asked to confirm (the value of BpRecordViewModel.unitType)
public enum SyncState {
    CONFIRM_SAVE(1),
    CONFIRM_CLEAR(2);

    public final int value;

    SyncState(int value) {
        this.value = value;
    }
}
