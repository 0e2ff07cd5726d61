package FunctionIds;

// One legend row of a chart: its value (count or position), icon and title (name); the legend grid shows it as an icon-and-name item.
public class Entry extends app.model.FunctionItem {
    public final int value;

    public Entry(int value, int iconRes, String title) {
        super(iconRes, title, null);
        this.value = value;
    }
}
