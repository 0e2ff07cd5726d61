package app.alert.limit;

// The 13 health alerts SchedulePolicy decides on, in the order of the alert config's parts (slot ... lap), which is
// also the order of their notification kinds (AlarmType codes 0-12). `value` is what the alert records store.
public enum AlertType {
    PRIMARY_WINDOW(0),
    DEFAULT_WINDOW(1),
    FINAL_WINDOW(2),
    TERTIARY_WINDOW(3),
    QUATERNARY_WINDOW(4),
    ITEM_WINDOW(5),
    TIMED_ITEMS(6),
    SECONDARY_ITEMS(7),
    TIMED_RULES(8),
    SPECIAL_WINDOW(9),
    COOLDOWN_PRIMARY(10),
    NAMED_WINDOW(11),
    DAY_COOLDOWN(12);

    public final int value;

    AlertType(int value) {
        this.value = value;
    }
}
