package app.items;

// One row of the single-choice list (layout dw): its index in the offered list, its text and whether it is picked;
// ReportAdapter.findSelectedItem() returns the row picked
public class ReportItem {
    public int value;
    public String text;
    public boolean selected;

    public ReportItem(int value, String text, boolean selected) {
        this.value = value;
        this.text = text;
        this.selected = selected;
    }
}
