package bp;

// The BP record screen's state: its title, whether the reading is new, and the reading's time and values
public class RecordState {
    public final String title;
    public final boolean isNew;
    public final long time;
    public final int systolic;
    public final int pulse;
    public final int diastolic;

    public RecordState(String title, boolean isNew, long time, int systolic, int pulse, int diastolic) {
        this.title = title;
        this.isNew = isNew;
        this.time = time;
        this.systolic = systolic;
        this.pulse = pulse;
        this.diastolic = diastolic;
    }
}
