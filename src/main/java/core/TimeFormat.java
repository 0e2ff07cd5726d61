package core;

import java.util.Locale;

/** The way a reading's time is shown. */
public enum TimeFormat {
    DEFAULT(Locale.getDefault());

    public final Locale locale;

    TimeFormat(Locale locale) {
        this.locale = locale;
    }
}
