/*
 * Writes a blood-pressure record's fields into the statement that createQuery obtains from
 * CommonUtils.decodeConstant, for BaseAdapter to run.
 */
package app.data;

import app.cache.model.BloodPressureRecord;
import app.db.BaseAdapter;
import app.db.Database;
import app.db.sqlite.BindWriter;
import app.db.util.CommonUtils;

public final class BpInsertAdapter extends BaseAdapter {
    public BpInsertAdapter(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return CommonUtils.decodeConstant("trLGpry8ire7j6KwtbS3laq5wLuMwaPdqNTVy8iKkMnYxc6SwtXaxNre0MDKztLEn8Hd4d3c2NvK0caOw9nKzN/g283K0MSfwdrd1tvOz43OyM7S5MW/5dzRwY3N0NTDz9Suyd3QwZeGuKTBtrC/jJTP1tnQ3MeSp5aImZiNrZKhj7SNqpirmKCK");
    }

    // Binds all seven record columns in table order.
    @Override
    public final void bindValues(BindWriter _writer, Object o) {
        // Any other object type throws ClassCastException here.
        BloodPressureRecord item = (BloodPressureRecord) o;
        _writer.bind(1, item.id);
        _writer.bind(2, item.time);
        _writer.bind(3, item.systolic);
        _writer.bind(4, item.diastolic);
        _writer.bind(5, item.pulse);
        _writer.bind(6, item.level);
        // A null note is bound explicitly as SQL NULL, because bindString takes the text itself;
        // the other six fields go through bind unconditionally.
        if (item.note == null) {
            _writer.bindNull(7);
        } else {
            _writer.bindString(7, item.note);
        }
    }
}
