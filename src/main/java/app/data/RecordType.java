package app.data;

// The kind of a ConfirmDialogFragment3: the BP screen's save and clear prompts, or one shown with an ad card
public enum RecordType {
    SAVE(0),
    CLEAR(1),
    WITH_AD(2);

    public final int id;
    public final int code;

    RecordType(int id) {
        this.id = id;
        this.code = id;
    }
}
