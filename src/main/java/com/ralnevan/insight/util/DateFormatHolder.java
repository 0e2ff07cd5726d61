/*
 * Lazily builds one SimpleDateFormat with the default locale on the first call and hands that same
 * instance to every later caller.
 */
package com.ralnevan.insight.util;

import B0.KdKdW_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormatHolder {

    private static DateFormat dateFormat;

    public static DateFormat getDateFormat() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(KdKdW_2.da(""), Locale.getDefault());
        }
        return dateFormat;
    }

}
