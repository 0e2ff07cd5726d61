package app.items;

// One row of the single-choice list (layout dw): ReportAdapter.findSelectedItem() returns the row picked
public class ReportItem {
    public boolean selected;
}
