/*
 * Gives the update statement's SQL and binds a ReadingRecord to nine placeholders: its eight
 * fields in order, then recordId again.
 */
package app.data;

import app.cache.model.ReadingRecord;
import app.db.AdapterBase;
import app.db.Database;
import app.db.util.CommonUtils;
import app.db.sqlite.BindWriter;

public final class RecordUpdateAdapter extends AdapterBase {
    public RecordUpdateAdapter(Database database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return CommonUtils.decodeConstant("wrS3or6tire7j6KwtbS3lcGz0c3e1bPO2Nily9zLyInCpsKGwszZwYupjKuNwc/U4MGKpYqnlc/I09TGyOfBi6mMq43BzsvYwYqliqeVz9PTydHV2bjM5cyMnoGskNPU3snezcmPno6ljsPnxs7b3tC1ytrJ04GniKmUyeTR0sfWyMnK2NHMjJ6BrITKqa+6r4jJ2MXOhp+DtA==");
    }

    @Override
    public void bind(BindWriter bindWriter, Object record) {
        // Casting to ReadingRecord means any other object type throws ClassCastException before
        // anything is bound.
        ReadingRecord readingRecord = (ReadingRecord) record;
        bindWriter.bind(1, readingRecord.recordId);
        bindWriter.bind(2, readingRecord.year);
        bindWriter.bind(3, readingRecord.day);
        bindWriter.bind(4, readingRecord.bpm);
        bindWriter.bind(5, readingRecord.restingBpm);
        bindWriter.bind(6, readingRecord.zoneIndex);
        bindWriter.bind(7, readingRecord.timeMillis);
        bindWriter.bind(8, readingRecord.lastModified);
        // recordId fills the ninth placeholder as well as the first, so both positions always get
        // the same value from one record.
        bindWriter.bind(9, readingRecord.recordId);
    }
}
