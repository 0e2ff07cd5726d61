package format;

import core.TimeFormat;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Text helpers of the models: a time in a date pattern, and the last step of a data-class toString. */
public final class TextHelper {
    private TextHelper() {
    }

    public static String format(String pattern, TimeFormat format, long millis) {
        return new SimpleDateFormat(pattern, format.locale).format(new Date(millis));
    }

    public static String appendBooleanAndClose(StringBuilder builder, boolean value, char close) {
        return builder.append(value).append(close).toString();
    }
}
