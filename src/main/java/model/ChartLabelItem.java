package model;

// One heart-rate category of the tracker: its name, index, number of readings and whether it is selected.
public class ChartLabelItem {
    public final String label;
    public final int index;
    public final int count;
    public boolean selected;

    public ChartLabelItem(String label, int index, int count, boolean selected) {
        this.label = label;
        this.index = index;
        this.count = count;
        this.selected = selected;
    }
}
