package app.common;

/** A blood-sugar value as the screens show it: rounded to one decimal. */
public final class NumberFormatter {

    public static float format(float value) {
        return Math.round(value * 10.0f) / 10.0f;
    }
}
