package app.cache.model;

// The blood-sugar target range the user sets (BsRangeActivity's RangeDialog), in mg/dL, the unit the charts draw in.
public final class RangeItem {
    public final float low;
    public final float high;

    public RangeItem(float low, float high) {
        this.low = low;
        this.high = high;
    }
}
