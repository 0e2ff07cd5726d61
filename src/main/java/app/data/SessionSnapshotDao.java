package app.data;

import app.cache.model.SessionSnapshot;

/**
 * The DAO of the ad configuration applied from remote config (the latest SessionSnapshot: the two scene settings and their
 * switches): the health database's settings table (data.LegacyDao), reached as app.di.AppComponents' settings.sessionDao.
 */
public interface SessionSnapshotDao {
    SessionSnapshot getLatest();

    void insert(SessionSnapshot snapshot);

    void update(SessionSnapshot snapshot);
}
