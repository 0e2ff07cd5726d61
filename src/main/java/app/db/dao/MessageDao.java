package app.db.dao;

import android.util.Log;

import model.EventKind;
import model.Item;

/**
 * The ad-event log (one row per loaded/failed/shown/clicked/completed ad). Its table lives in the helper ad-limit
 * database, which stays out of this build (data), so each event is written to Logcat.
 */
public final class MessageDao {
    public static final Companion Companion = new Companion();
    private static final MessageDao INSTANCE = new MessageDao();

    public static final class Companion {
        public MessageDao getInstance() {
            return INSTANCE;
        }
    }

    public void insert(Item item, EventKind kind) {
        Log.i("MessageDao", kind + " " + item);
    }
}
