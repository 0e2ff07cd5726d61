package app.model;

// A heart-rate category row of the history screen: the tracker's model.ChartLabelItem under the name the history uses.
public final class MeasureItem extends model.ChartLabelItem {
    public MeasureItem(String label, int index, int count, boolean selected) {
        super(label, index, count, selected);
    }
}
