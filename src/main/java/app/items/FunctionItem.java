package app.items;

// The guide pages' name for app.model.FunctionItem.
public final class FunctionItem extends app.model.FunctionItem {
    public FunctionItem(int iconRes, String name, String desc) {
        super(iconRes, name, desc);
    }
}
