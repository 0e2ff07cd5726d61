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

    public static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized List<WaterRecord> all() {
        String json = prefs().getString(KEY, null);
        List<WaterRecord> records = json == null ? null : new Gson().fromJson(json, new TypeToken<ArrayList<WaterRecord>>() {
        }.getType());
        return records == null ? new ArrayList<>() : records;
    }

    // Stores a record; an edited one (same time) replaces its old copy in its place, a new one goes first
    public static synchronized void save(WaterRecord record) {
        List<WaterRecord> records = all();
        int i = 0;
        while (i < records.size() && records.get(i).time != record.time) {
            i++;
        }
        if (i < records.size()) {
            records.set(i, record);
        } else {
            records.add(0, record);
        }
        prefs().edit().putString(KEY, new Gson().toJson(records)).apply();
    }
}
