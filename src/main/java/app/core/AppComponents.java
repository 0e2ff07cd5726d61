package app.core;

import app.cache.model.RangeItem;
import app.model.SugarResult;
import com.google.gson.Gson;

// The app's settings holder (BsRangeCallback: Companion.getInstance().settings.range.update(RangeItem)); the repositories are app.di.AppComponents.
public final class AppComponents {
    public static final Companion companion = new Companion();
    private static AppComponents instance;
    public final Settings settings = new Settings();

    public static final class Companion {
        public static synchronized AppComponents getInstance() {
            if (instance == null) {
                instance = new AppComponents();
            }
            return instance;
        }
    }

    public static final class Settings {
        public final RangeSetting range = new RangeSetting();
    }

    // The blood-sugar target range, kept as one preference (hidden key) holding the RangeItem as JSON; until one is saved,
    // the normal band of app.model.SugarResult (70 up to 100 mg/dL).
    public static final class RangeSetting extends Preference<String> {
        private static final Gson GSON = new Gson();

        public RangeSetting() {
            super(app.db.util.CommonUtils.decodeConstant(""), "");
        }

        public void update(RangeItem item) {
            set(GSON.toJson(item));
        }

        public RangeItem current() {
            String json = get();
            if (json == null || json.isEmpty()) {
                return new RangeItem(SugarResult.NORMAL.lowerBound, SugarResult.HIGH.lowerBound);
            }
            return GSON.fromJson(json, RangeItem.class);
        }
    }
}
