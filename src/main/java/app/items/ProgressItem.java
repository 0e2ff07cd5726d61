package app.items;

import java.io.Serializable;

// One cell of a pick grid: only a cell with a value above 0 can be picked
public class ProgressItem implements Serializable {
    public String title;
    public int index;
    public Number value;
    public int progress;
    public boolean selected;

    public ProgressItem(String title, int index, Number value, boolean selected) {
        this.title = title;
        this.index = index;
        this.value = value;
        this.progress = value == null ? 0 : value.intValue();
        this.selected = selected;
    }
}
