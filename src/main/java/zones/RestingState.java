package zones;

/** The measuring state a new reading starts with. */
public enum RestingState {
    DEFAULT(0);

    public final int value;

    RestingState(int value) {
        this.value = value;
    }
}
