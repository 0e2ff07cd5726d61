package model;

/** The most clicks, impressions, requests and shows one ad unit may have (0 or less: no limit). */
public final class LimitConfig {
    public final long id;
    public final String adUnitId;
    public final int maxClicks;
    public final int maxImpressions;
    public final int maxRequests;
    public final int maxShows;

    public LimitConfig(long id, String adUnitId, int maxClicks, int maxImpressions, int maxRequests, int maxShows) {
        this.id = id;
        this.adUnitId = adUnitId;
        this.maxClicks = maxClicks;
        this.maxImpressions = maxImpressions;
        this.maxRequests = maxRequests;
        this.maxShows = maxShows;
    }
}
