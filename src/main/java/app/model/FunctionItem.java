package app.model;

// One picture-and-text item: a guide page (icon, title, description) or a legend row (icon, name).
public class FunctionItem {
    public final int iconRes;
    public final String name;
    public final String desc;

    public FunctionItem(int iconRes, String name, String desc) {
        this.iconRes = iconRes;
        this.name = name;
        this.desc = desc;
    }
}
