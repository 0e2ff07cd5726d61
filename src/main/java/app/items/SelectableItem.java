package app.items;

// One chip of the flex picker: a condition with its count (value), id and name; only one is selected
public final class SelectableItem extends ProgressItem {
    public final long id;
    public final String name;

    public SelectableItem(Number value, long id, String name, boolean selected) {
        super(name, 0, value, selected);
        this.id = id;
        this.name = name;
    }
}
