package language;

// The languages the app can be shown in: tag (saved preference value), language and country of the Locale.
public enum LanguageCode {
    ENGLISH("en", "en", ""),
    SPANISH("es", "es", ""),
    PORTUGUESE("pt", "pt", ""),
    FRENCH("fr", "fr", ""),
    GERMAN("de", "de", ""),
    JAPANESE("ja", "ja", ""),
    KOREAN("ko", "ko", "");

    public final String tag;
    public final String language;
    public final String country;

    LanguageCode(String tag, String language, String country) {
        this.tag = tag;
        this.language = language;
        this.country = country;
    }
}
