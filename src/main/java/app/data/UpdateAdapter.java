/*
 * Writes a BloodPressureRecord back to its stored row. It supplies the statement text and binds
 * eight values: seven record fields, then the id again to match the row.
 */
package app.data;

import app.cache.model.BloodPressureRecord;
import app.db.AdapterBase;
import app.db.Database;
import app.db.sqlite.BindWriter;
import app.db.util.CommonUtils;

public final class UpdateAdapter extends AdapterBase {
    public UpdateAdapter(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The placeholders in this text must line up with the eight indexes bound in bindValues.
        return CommonUtils.decodeConstant("wrS3or6tire7j6KwtbS3lcGt3LDN1cLNhMamvojK0c3PgauGoY/V09DP297FtdbR2MGKpYqnlc/U59nW0uHKzsyMqYGgmcTXysvb3tfV2MTOhp+DtI3L3OHY1MbNhLCBqZTKytXe0NK629PawYupjKuNwdnF1cbWrMvcys+Bq4ahg8ypsL6xjMHK0cSTnoqn");
    }

    // Binds the new column values, then the id of the row to update.
    @Override
    public final void bindValues(BindWriter _writer, Object o) {
        BloodPressureRecord item = (BloodPressureRecord) o;
        _writer.bind(1, item.id);
        _writer.bind(2, item.time);
        _writer.bind(3, item.systolic);
        _writer.bind(4, item.diastolic);
        _writer.bind(5, item.pulse);
        _writer.bind(6, item.level);
        // A null note is bound as SQL NULL through bindNull instead of being passed to bindString.
        if (item.note == null) {
            _writer.bindNull(7);
        } else {
            _writer.bindString(7, item.note);
        }
        // Index 1 already writes the id, so this second id binding is the one that selects the
        // row.
        _writer.bind(8, item.id);
    }
}
