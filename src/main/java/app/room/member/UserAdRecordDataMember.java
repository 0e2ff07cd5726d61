package app.room.member;

import app.data.RecordDao;

public final class UserAdRecordDataMember {
    public final RecordDao dao;

    public UserAdRecordDataMember(RecordDao userAdRecordDao) {
        this.dao = userAdRecordDao;
    }
}
