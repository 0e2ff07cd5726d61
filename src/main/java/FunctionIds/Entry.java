package FunctionIds;

// One legend row of a chart: its value (count or position), icon and title.
public class Entry {
    public final int value;
    public final int iconRes;
    public final String title;

    public Entry(int value, int iconRes, String title) {
        this.value = value;
        this.iconRes = iconRes;
        this.title = title;
    }
}
