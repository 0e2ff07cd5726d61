package app.constants;

// A legend row of the heart-rate pie (id, icon, title): a FunctionIds.Entry.
public final class MenuItem extends FunctionIds.Entry {
    public MenuItem(int id, int iconRes, String title) {
        super(id, iconRes, title);
    }
}
