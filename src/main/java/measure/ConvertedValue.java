package measure;

/** A blood-sugar value in the unit the user chose, as the stats tab shows it. */
public final class ConvertedValue {
    public final String value;
    public final String status;

    public ConvertedValue(String value, String status) {
        this.value = value;
        this.status = status;
    }

    public String displayValue() {
        return this.value;
    }
}
