package condition;

// The four kinds of a reminder as AddAlertCallback names them: AlarmEntry.type values 0..3 (FunctionIds.RateCategory's values)
public enum AlertCondition {
    HIGH(0),
    LOW(1),
    RANGE(2),
    CUSTOM(3);

    public final int value;

    AlertCondition(int value) {
        this.value = value;
    }
}
