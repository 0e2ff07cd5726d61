package app.ui.model;

// The state BpChartViewModel.stateLiveData carries; nothing in the code posts or reads one, so it has no members.
public final class BpChartState {
}
