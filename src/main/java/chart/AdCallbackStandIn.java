package chart;

/** What the ad stand-in tells a callback: no ad is served, so every request ends "not loaded". */
public interface AdCallbackStandIn {
    void onAdUnavailable(String scene);
}
