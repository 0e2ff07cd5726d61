package app.room.member;

import data.RowDaoBase;

/** The reminders repository under the name the record-chart view model uses (AlarmRepository). */
public final class RecordMember extends AlarmRepository {
    public RecordMember(RowDaoBase dao) {
        super(dao);
    }
}
