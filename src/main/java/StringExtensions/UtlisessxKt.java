package StringExtensions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Date helpers of the app's string extensions.
public final class UtlisessxKt {
    private UtlisessxKt() {
    }

    // The time formatted with the given date pattern.
    public static String getTimeForString(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }
}
