package zones;

/** The measuring state (an index of R.array.g) a new reading starts with. */
public enum ZoneOption {
    DEFAULT(0);

    public final int value;

    ZoneOption(int value) {
        this.value = value;
    }
}
