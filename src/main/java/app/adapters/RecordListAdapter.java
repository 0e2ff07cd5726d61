package app.adapters;

/** HeartRateReportFragment's (BMI report) reading list: RecordAdapter's text rows (the screen's ViewModel is kept for its rows). */
public final class RecordListAdapter extends RecordAdapter {
    public RecordListAdapter(Object viewModel) {
        super(viewModel);
    }
}
