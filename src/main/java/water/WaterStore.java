package water;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppContext;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import model.WaterRecord;

// The water records: kept as one JSON list in the app's preferences, newest first
public final class WaterStore {
    public static final String FILE = "water_records";
    public static final String KEY = "records";

    private WaterStore() {
    }

    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized List<WaterRecord> all() {
        String json = prefs().getString(KEY, null);
        List<WaterRecord> records = json == null ? null : new Gson().fromJson(json, new TypeToken<ArrayList<WaterRecord>>() {
        }.getType());
        return records == null ? new ArrayList<>() : records;
    }

    // Stores a record; an edited one (same time) replaces its old copy
    public static synchronized void save(WaterRecord record) {
        List<WaterRecord> records = all();
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).time == record.time) {
                records.remove(i);
                break;
            }
        }
        records.add(0, record);
        prefs().edit().putString(KEY, new Gson().toJson(records)).apply();
    }
}
