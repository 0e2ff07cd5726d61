package app.data;

import java.io.Serializable;

// What a ConfirmDialogFragment3 shows: the message, its two buttons, and whether an ad card goes with it
public class ConfirmModel implements Serializable {
    public final String message;
    public final int type;
    public final String firstButtonText;
    public final int firstButtonBackground;
    public final String secondButtonText;
    public final int secondButtonBackground;

    public ConfirmModel(String message, int type, int firstButtonBackground, String firstButtonText, String secondButtonText) {
        this.message = message;
        this.type = type;
        this.firstButtonBackground = firstButtonBackground;
        this.firstButtonText = firstButtonText;
        this.secondButtonText = secondButtonText;
        this.secondButtonBackground = 0;
    }
}
