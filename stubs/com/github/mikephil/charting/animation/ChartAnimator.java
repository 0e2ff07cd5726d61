// Stand-in for MPAndroidChart's ChartAnimator (not served by any registry): the stand-in charts do not animate, so the
// phases stay at 1 (everything shown).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
