package app.data;

import app.db.SqlStatement;

/** Re-runs the observed query of the heart-rate readings of one mode (columns in the ReadingRecord order), as ObserveCallable. */
public final class ObserveListCallable extends ObserveCallable {
    public ObserveListCallable(RecordDao4 dao, SqlStatement statement) {
        super(dao, statement);
    }
}
