package app.format;

import com.taldaren.heartratepro.manage.R;

import app.core.AppContext;

// Text of a heart-rate measuring state (a reading's zoneIndex) by its index: the names of R.array.g, the same list the
// tracker counts by; "All" for the history's Category.ALL.
public final class LabelFormatter {
    public static final LabelFormatter INSTANCE = new LabelFormatter();

    private LabelFormatter() {
    }

    public static String format(int index) {
        if (index == app.model.Category.ALL.id) {
            return AppContext.getString(R.string.w_all);
        }
        String[] labels = AppContext.getStringArray(R.array.g);
        return index >= 0 && index < labels.length ? labels[index] : "";
    }

    // Text of a level (the legend rows of the heart-rate pie) by its id.
    public static String formatLevel(int level) {
        for (app.constants.MenuCategory category : app.constants.MenuCategory.values()) {
            if (category.id == level) {
                return category.title();
            }
        }
        return "";
    }
}
