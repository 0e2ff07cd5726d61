// Stand-in for the loper7 DateTimePicker view (not served by any registry): holds a time in millis (never above the
// maximum set), and tells the listener (a Kotlin Function1<Long, Unit>) each time it changes. It shows the time as text.
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

import kotlin.jvm.functions.Function1;

public class DateTimePicker extends TextView {
    private long millis = System.currentTimeMillis();
    private long maxMillis = Long.MAX_VALUE;
    private long minMillis = 0L;
    private int displayType;
    private boolean wrapSelectorWheel = true;
    private Function1<? super Long, ?> listener;

    public DateTimePicker(Context context) {
        super(context);
        show();
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        show();
    }

    public DateTimePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        show();
    }

    /** Which fields the picker shows (the library's display-type code); kept only. */
    public void setGlobal(int type) {
        displayType = type;
    }

    public void setWrapSelectorWheel(boolean wrap) {
        wrapSelectorWheel = wrap;
    }

    public void setMaxMillisecond(long max) {
        maxMillis = max;
        if (millis > maxMillis) {
            setMillisecond(maxMillis);
        }
    }

    public void setMinMillisecond(long min) {
        minMillis = min;
        if (millis < minMillis) {
            setMillisecond(minMillis);
        }
    }

    public void setDefaultMillisecond(long time) {
        setMillisecond(time);
    }

    /** Sets the time (kept within the minimum and maximum) and tells the listener, as turning the wheels does. */
    public void setMillisecond(long time) {
        millis = Math.max(minMillis, Math.min(maxMillis, time));
        show();
        if (listener != null) {
            listener.invoke(millis);
        }
    }

    public long getMillisecond() {
        return millis;
    }

    public void setOnDateTimeChangedListener(Function1<? super Long, ?> listener) {
        this.listener = listener;
    }

    private void show() {
        setText(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(millis)));
    }
}
