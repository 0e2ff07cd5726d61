package bloodpressure;

// The BP record screen's state under the name BpRecordActivity uses; see bp.RecordState (BpRecordViewModel.recordState)
public final class BpRecordState extends bp.RecordState {
    public BpRecordState(String title, boolean isNew, long time, int systolic, int pulse, int diastolic) {
        super(title, isNew, time, systolic, pulse, diastolic);
    }
}
