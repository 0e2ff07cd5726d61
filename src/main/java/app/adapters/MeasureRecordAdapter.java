package app.adapters;

/** HistoryFragment's reading list: RecordAdapter's text rows (the screen's ViewModel is kept for its rows). */
public final class MeasureRecordAdapter extends RecordAdapter {
    public MeasureRecordAdapter(Object viewModel) {
        super(viewModel);
    }
}
