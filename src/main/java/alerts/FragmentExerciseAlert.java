package alerts;

// The alert screen's second tab (exercise)
public final class FragmentExerciseAlert extends AlertListFragment {
}
