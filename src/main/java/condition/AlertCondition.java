package condition;

// When an alert rule fires: above its high limit, below its low limit, outside its range, or a custom pair of limits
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
