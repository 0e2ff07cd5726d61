package app.room.member;

import dao.UserAdRecordDao;

public final class UserAdRecordDataMember {
    public final UserAdRecordDao dao;

    public UserAdRecordDataMember(UserAdRecordDao userAdRecordDao) {
        this.dao = userAdRecordDao;
    }
}
