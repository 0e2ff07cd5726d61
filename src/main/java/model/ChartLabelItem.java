package model;

// One heart-rate category of the tracker and the history: its name, index, number of readings and whether it is selected; a
// cell of their pick grid (ItemGridDialog)
public class ChartLabelItem extends GridItem {
    public ChartLabelItem(String label, int index, int count, boolean selected) {
        super(label, index, count, selected);
    }
}
