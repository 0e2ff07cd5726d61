package bp;

// The blood-pressure unit the record screen shows (its code is also the "no request" value of BpRecordViewModel.unitType).
public enum Units {
    MMHG(0);

    public static final Units current = MMHG;

    public final int code;

    Units(int code) {
        this.code = code;
    }
}
