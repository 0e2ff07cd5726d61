package app.adapters;

import app.items.ReportItem;

// The single-choice list adapter under the name the pickers use; all of it is in ReportAdapter.
public class ChoiceAdapter extends ReportAdapter {

    public final ReportItem getSelectedItem() {
        return findSelectedItem();
    }
}
