package app.db;

/** The insert adapters' name for AdapterBase, kept for the copies that still extend it under this name. */
public abstract class BaseAdapter<T> extends AdapterBase<T> {
    public BaseAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }
}
