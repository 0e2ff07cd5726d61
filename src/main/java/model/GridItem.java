package model;

import app.items.ProgressItem;

// The grid cell under the name ItemGridDialog and its callers use
public class GridItem extends ProgressItem {
    public GridItem(String title, int index, Number value, boolean selected) {
        super(title, index, value, selected);
    }
}
