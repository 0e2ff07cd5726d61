package app.model;

// The heart-rate history filter: ALL shows the readings of every category.
public enum Category {
    ALL(types.Mode.ALL.code);

    public final int id;

    Category(int id) {
        this.id = id;
    }
}
