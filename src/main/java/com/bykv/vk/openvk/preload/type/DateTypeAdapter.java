/*
 * Converts between JSON strings and Date, java.sql.Date or Timestamp values. Each constructor
 * fixes the target type and fills an ordered list of DateFormat objects: a US-locale format first,
 * then a default-locale one when the locale differs, plus, in the style-based constructor, an
 * extra fallback when the platform check asks for it. Writing always uses the first format, while
 * reading tries every format in order and then ISO 8601. The list is locked during each use
 * because DateFormat instances are not safe to share across threads.
 */
package com.bykv.vk.openvk.preload.type;

import strings.AdManager;

import com.bykv.vk.openvk.preload.type.internal.FallbackDateFormats;
import com.bykv.vk.openvk.preload.type.internal.PlatformInfo;
import com.bykv.vk.openvk.preload.type.internal.bind.util.ISO8601Utils;
import com.bykv.vk.openvk.preload.type.json.JsonReader;
import com.bykv.vk.openvk.preload.json.JsonToken;
import com.bykv.vk.openvk.preload.json.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DateTypeAdapter extends TypeAdapter {
    private final List<DateFormat> formats = new ArrayList<>();
    private final Class<? extends Date> dateType;

    public DateTypeAdapter(Class<? extends Date> dateType, String pattern) {
        // The type check runs before any format is built, so a bad type fails at once with
        // IllegalArgumentException.
        this.dateType = checkDateType(dateType);
        this.formats.add(new SimpleDateFormat(pattern, Locale.US));
        // On a US default locale the second format would only duplicate the first, so it is
        // skipped.
        if (!Locale.getDefault().equals(Locale.US)) {
            this.formats.add(new SimpleDateFormat(pattern));
        }

    }

    public DateTypeAdapter(Class<? extends Date> dateType, int dateStyle, int timeStyle) {
        this.dateType = checkDateType(dateType);
        this.formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            this.formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle));
        }

        // This extra format is added only by the style-based constructor, never by the pattern
        // one.
        if (PlatformInfo.needsFallbackFormat()) {
            this.formats.add(FallbackDateFormats.create(dateStyle, timeStyle));
        }

    }

    private static Class<? extends Date> checkDateType(Class<? extends Date> type) {
        // Only the three listed classes pass, and since the comparison is by identity, their
        // subclasses are rejected.
        if (type != Date.class && type != java.sql.Date.class && type != Timestamp.class) {
            throw new IllegalArgumentException(AdManager.decodeConstant("") + Date.class + AdManager.decodeConstant("") + Timestamp.class + AdManager.decodeConstant("") + java.sql.Date.class + AdManager.decodeConstant("") + type);
        } else {
            return type;
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Date date = (Date) value;
        if (date == null) {
            writer.nullValue();
        } else {
            synchronized (this.formats) {
                // Output always comes from the US-locale format, so the written text does not
                // depend on the device locale.
                String formatted = this.formats.get(0).format(date);
                writer.value(formatted);
            }
        }
    }

    @Override
    public final String toString() {
        DateFormat dateFormat = this.formats.get(0);
        // Shows the pattern for pattern-based formats, and otherwise only the formatter's class
        // name.
        return dateFormat instanceof SimpleDateFormat ? AdManager.decodeConstant("") + ((SimpleDateFormat) dateFormat).toPattern() + ')' : AdManager.decodeConstant("") + dateFormat.getClass().getSimpleName() + ')';
    }

    // Tries each configured format in turn, then ISO 8601.
    private Date parseDate(String value) {
        synchronized (this.formats) {
            Iterator<DateFormat> iterator = this.formats.iterator();

            while (iterator.hasNext()) {
                DateFormat dateFormat = iterator.next();

                try {
                    // DateFormat.parse reads from the start of the text and need not consume all
                    // of it, so the first format that accepts a prefix wins.
                    return dateFormat.parse(value);
                } catch (ParseException ignored) {
                }
            }

            try {
                return ISO8601Utils.parse(value, new ParsePosition(0));
            } catch (ParseException e) {
                // Only when every format and ISO 8601 have failed does the error reach the caller,
                // wrapped in JsonParseException with the original text.
                throw new JsonParseException(value, e);
            }
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // The JSON null is consumed so the reader moves past it, and it maps to a null date.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        } else {
            String value = reader.nextString();
            Date date = this.parseDate(value);
            Class<? extends Date> type = this.dateType;
            if (type == Date.class) {
                return date;
            } else if (type == Timestamp.class) {
                // Both conversions carry over only the millisecond time of the parsed Date.
                return new Timestamp(date.getTime());
            } else if (type == java.sql.Date.class) {
                return new java.sql.Date(date.getTime());
            } else {
                // Not reachable in practice, because the constructors accept only the three
                // handled types.
                throw new AssertionError();
            }
        }
    }
}
