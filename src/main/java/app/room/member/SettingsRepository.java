package app.room.member;

import app.cache.model.SessionSnapshot;
import app.cache.model.ZoneSettings;
import data.LegacyDaoBase;

/** The ad settings that chart.AdManager applies from remote config and reads before it asks for an ad (the settings table). */
public final class SettingsRepository {
    public final LegacyDaoBase sessionDao;
    /** the settings last read from the table, for the screens that look on the main thread (ViewModelHolder, the stats tab) */
    public volatile SessionSnapshot latest;

    public SettingsRepository(LegacyDaoBase sessionDao) {
        this.sessionDao = sessionDao;
    }

    public ZoneSettings getZoneSettings() {
        latest = sessionDao.getLatest();
        return zoneSettingsOf(latest);
    }

    /** The scene settings in force: the first set while it is switched on, else the second while that one is, else none. */
    public static ZoneSettings zoneSettingsOf(SessionSnapshot snapshot) {
        if (snapshot == null) {
            return null;
        }
        return snapshot.active ? snapshot.startSettings : snapshot.paused ? snapshot.endSettings : null;
    }
}
