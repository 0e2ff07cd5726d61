package app.constants;

import com.taldaren.heartratepro.manage.R;

import app.core.AppContext;

// The legend rows of the heart-rate pie (the zone levels, zones.ColorRes): on the first tab (active) four, on the others
// (relaxed) three; the blood-sugar legend uses the same words for its four grades.
public enum MenuCategory {
    TAB_ONE_FIRST(0, R.string.da),
    TAB_ONE_SECOND(1, R.string.db),
    TAB_ONE_THIRD(2, R.string.dc),
    TAB_ONE_FOURTH(3, R.string.d_),
    OTHER_TAB_FIRST(0, R.string.da),
    OTHER_TAB_SECOND(1, R.string.db),
    OTHER_TAB_THIRD(3, R.string.d_);

    public final int id;
    public final int titleRes;

    MenuCategory(int id, int titleRes) {
        this.id = id;
        this.titleRes = titleRes;
    }

    public final String title() {
        return AppContext.getString(titleRes);
    }
}
