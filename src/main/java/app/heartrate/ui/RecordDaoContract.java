package app.heartrate.ui;

// The name BmiFragment gives its bar's selection listener (SensorDataListener).
public final class RecordDaoContract extends SensorDataListener {
    public RecordDaoContract(BmiFragment fragment) {
        super(fragment);
    }
}
