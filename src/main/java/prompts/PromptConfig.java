/*
 * Holds a two-button prompt's texts and style; it is Serializable so it can be put in a Bundle or
 * an Intent extra.
 */
package prompts;

import java.io.Serializable;

// The texts of a two-button prompt
public final class PromptConfig implements Serializable {
    public final String content;
    public final int style;
    public final String title;
    public final String positiveText;
    public final String negativeText;

    /**
     * The argument order differs from the field order: title comes last, after the two button
     * texts, so positional callers must pass it there.
     */
    public PromptConfig(String content, int style, String positiveText, String negativeText, String title) {
        this.content = content;
        this.style = style;
        this.title = title;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }
}
