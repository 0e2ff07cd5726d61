package dialogconfig;

import app.data.ConfirmModel;

// A ConfirmDialogFragment3 model under the name BpRecordActivity uses; see app.data.ConfirmModel
public final class DialogConfig extends ConfirmModel {
    public DialogConfig(String message, int type, int firstButtonBackground, String firstButtonText, String secondButtonText) {
        super(message, type, firstButtonBackground, firstButtonText, secondButtonText);
    }
}
