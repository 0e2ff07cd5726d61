package app.model;

/** The blood-sugar units: code (the stored unit of a reading), label (the range a reading may take), symbol. */
public enum SugarUnit {
    MG_DL(0, "18-630", "mg/dL"),
    MMOL_L(1, "1-35", "mmol/L");

    public final int code;
    public final String label;
    public final String symbol;

    SugarUnit(int code, String label, String symbol) {
        this.code = code;
        this.label = label;
        this.symbol = symbol;
    }
}
