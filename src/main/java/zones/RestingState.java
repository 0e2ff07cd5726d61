package zones;

/** The level (zones.ColorRes.level) a new reading starts with. */
public enum RestingState {
    DEFAULT(0);

    public final int value;

    RestingState(int value) {
        this.value = value;
    }
}
