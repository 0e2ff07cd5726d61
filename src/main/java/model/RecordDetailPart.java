package model;

/** The ad limit rule: how long a reached limit blocks requests, the window clicks are counted in, the most clicks. */
public final class RecordDetailPart {
    public final int cooldownMinutes;
    public final int windowMinutes;
    public final int maxCount;

    public RecordDetailPart(int cooldownMinutes, int windowMinutes, int maxCount) {
        this.cooldownMinutes = cooldownMinutes;
        this.windowMinutes = windowMinutes;
        this.maxCount = maxCount;
    }
}
