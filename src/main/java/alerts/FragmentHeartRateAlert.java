package alerts;

// The alert screen's first tab (heart rate)
public final class FragmentHeartRateAlert extends AlertListFragment {
}
