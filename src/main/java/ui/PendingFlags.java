package ui;

import android.content.Context;

/**
 * Display helpers chart.AdManager uses around its ad cards: dpToPx, and isPending(), the switch under which the cards
 * keep their plain look (it guards only the card styling; nothing in this build sets it, so the styling is applied).
 */
public final class PendingFlags {
    public static final PendingFlags Companion = new PendingFlags();
    private static boolean pending;

    private PendingFlags() {
    }

    public static boolean isPending() {
        return pending;
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
