/*
 * Gives the insert statement's SQL and binds a ReadingRecord's eight fields to its placeholders;
 * RecordDao4 keeps one instance and calls insert on it inside a transaction for each insertRecord.
 */
package app.data;

import app.cache.model.ReadingRecord;
import app.db.AdapterBase;
import app.db.Database;
import app.db.util.CommonUtils;
import app.db.sqlite.BindWriter;

public final class RecordInsertAdapter extends AdapterBase {
    public RecordInsertAdapter(Database database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return CommonUtils.decodeConstant("trLGpry8ire7j7Oztq6kuKaLtbrAsIHNrNjC3Ny8yd3Upc/aw8OVicvV0MyNwc/U4MGWyNHN19PG4MaOw9bI0MyYzNPG0NPlxcHJ48iVz9Tix9bI1Y3L3tHP0NPRuNzOz8iWyN7fxc/ax7feztDMlYy3orm5uLSKkNjd1dvK1I6hj5WRlJirmKCNrJCyjamUqZSomA==");
    }

    /**
     * The cast means any other object type throws ClassCastException; fields fill placeholders 1
     * to 8 in order, so that order must match the columns named in the SQL.
     */
    @Override
    public void bind(BindWriter bindWriter, Object record) {
        ReadingRecord readingRecord = (ReadingRecord) record;
        bindWriter.bind(1, readingRecord.recordId);
        bindWriter.bind(2, readingRecord.year);
        bindWriter.bind(3, readingRecord.day);
        bindWriter.bind(4, readingRecord.bpm);
        bindWriter.bind(5, readingRecord.restingBpm);
        bindWriter.bind(6, readingRecord.zoneIndex);
        bindWriter.bind(7, readingRecord.timeMillis);
        bindWriter.bind(8, readingRecord.lastModified);
    }
}
