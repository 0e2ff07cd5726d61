/*
 * Holds the four texts of a confirmation dialog; being Serializable lets it travel in a Bundle,
 * and no text is checked for null.
 */
package content;

import java.io.Serializable;

// The texts of a ConfirmDialog
public final class ConfirmContent implements Serializable {
    public final String title;
    public final String message;
    public final String positiveText;
    public final String negativeText;

    public ConfirmContent(String title, String message, String positiveText, String negativeText) {
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }
}
