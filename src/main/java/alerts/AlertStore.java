package alerts;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.core.AppContext;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import model.AlertRecord;

// The alert rules: one JSON list in the app's preferences; `changes` counts up on every write
public final class AlertStore {
    public static final String FILE = "alert_rules";
    public static final String KEY = "rules";
    public static final MutableLiveData<Integer> changes = new MutableLiveData<>(0);

    private AlertStore() {
    }

    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized List<AlertRecord> all() {
        String json = prefs().getString(KEY, null);
        List<AlertRecord> rules = json == null ? null : new Gson().fromJson(json, new TypeToken<ArrayList<AlertRecord>>() {
        }.getType());
        return rules == null ? new ArrayList<>() : rules;
    }

    public static List<AlertRecord> byType(int type) {
        List<AlertRecord> result = new ArrayList<>();
        for (AlertRecord rule : all()) {
            if (rule.type == type) {
                result.add(rule);
            }
        }
        return result;
    }

    // Whether another rule (not `except`) of the same type has the same condition and limits
    public static boolean isDuplicate(AlertRecord rule, AlertRecord except) {
        for (AlertRecord other : all()) {
            if ((except == null || other.id != except.id) && other.id != rule.id && other.type == rule.type
                    && other.kind == rule.kind && other.low == rule.low && other.high == rule.high) {
                return true;
            }
        }
        return false;
    }

    public static synchronized void insert(AlertRecord rule) {
        List<AlertRecord> rules = all();
        rules.add(rule);
        write(rules);
    }

    public static synchronized void update(AlertRecord rule) {
        List<AlertRecord> rules = all();
        for (int i = 0; i < rules.size(); i++) {
            if (rules.get(i).id == rule.id) {
                rules.set(i, rule);
            }
        }
        write(rules);
    }

    private static void write(List<AlertRecord> rules) {
        prefs().edit().putString(KEY, new Gson().toJson(rules)).apply();
        Integer count = changes.getValue();
        changes.setValue(count == null ? 1 : count + 1);
    }
}
