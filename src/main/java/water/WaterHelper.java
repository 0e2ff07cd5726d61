package water;

// A loaded footer ad of the water history (none loads: no ad network is present)
public final class WaterHelper {
    public boolean ready;

    public final boolean isReady() {
        return ready;
    }
}
