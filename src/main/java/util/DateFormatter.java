package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The chart managers' date helper (also called util.PendingFlags, text.DateText, datetime.DateFormatting and
 * formatting.DateFormats): a time in millis in the given SimpleDateFormat pattern, in the default locale.
 */
public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();

    private DateFormatter() {
    }

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** The form the callers use with the pattern first and the holder passed along. */
    public static String format(String pattern, DateFormatter instance, long millis) {
        return format(millis, pattern);
    }
}
