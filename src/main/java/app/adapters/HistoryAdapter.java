package app.adapters;

/** HeartRateFragment's (blood-sugar report) control list: RecordAdapter's text rows (the screen's ViewModel is kept for its rows). */
public final class HistoryAdapter extends RecordAdapter {
    public HistoryAdapter(Object viewModel) {
        super(viewModel);
    }
}
