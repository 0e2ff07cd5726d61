package language;

// One row of the language list: the language and whether it is the current one.
public final class LanguageOption {
    public final LanguageCode code;
    public boolean selected;

    public LanguageOption(LanguageCode code, boolean selected) {
        this.code = code;
        this.selected = selected;
    }
}
