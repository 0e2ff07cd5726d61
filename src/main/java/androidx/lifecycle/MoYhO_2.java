package androidx.lifecycle;

// Name of chart.AdManager's code for androidx.lifecycle.LifecycleOwner, passed on where the ad loaders take xCKfF_2.
public interface MoYhO_2 extends xCKfF_2 {
}
