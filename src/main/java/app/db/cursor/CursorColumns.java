package app.db.cursor;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Column lookup by name in a query result (Room's CursorUtil under the DAOs' names). */
public final class CursorColumns {
    private CursorColumns() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
