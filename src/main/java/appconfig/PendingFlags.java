package appconfig;

import java.util.Locale;

import app.core.Preference;
import app.db.util.CommonUtils;
import language.LanguageCode;

// App settings read at start: the language in use.
public final class PendingFlags {
    public static final PendingFlags instance = new PendingFlags();

    private PendingFlags() {
    }

    // The saved language (the locale preference LanguageSettingViewModel writes), else the device's, else English.
    public static LanguageCode currentLanguage() {
        String saved = new Preference<>(CommonUtils.decodeConstant(""), "").get();
        for (LanguageCode code : LanguageCode.values()) {
            if (code.tag.equals(saved)) {
                return code;
            }
        }
        String device = Locale.getDefault().getLanguage();
        for (LanguageCode code : LanguageCode.values()) {
            if (code.language.equals(device)) {
                return code;
            }
        }
        return LanguageCode.ENGLISH;
    }
}
