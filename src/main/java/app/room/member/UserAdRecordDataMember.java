/*
 * Holds the ad-record DAO that the user ad loaders read.
 */
package app.room.member;

import dao.UserAdRecordDao;

public final class UserAdRecordDataMember {
    public final UserAdRecordDao dao;
    /**
     * Same object as dao; the loaders read dao.
     */
    public final UserAdRecordDao recordDao;

    public UserAdRecordDataMember(UserAdRecordDao userAdRecordDao) {
        this.dao = userAdRecordDao;
        this.recordDao = userAdRecordDao;
    }
}
