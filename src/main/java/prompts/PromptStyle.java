package prompts;

// How a prompt looks (NOTICE: a plain two-button notice)
public enum PromptStyle {
    NOTICE(0);

    public final int id;

    PromptStyle(int id) {
        this.id = id;
    }
}
