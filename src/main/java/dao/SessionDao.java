package dao;

import app.cache.model.SessionSnapshot;

/** The latest measuring session the stats tab checks before it asks for the notification permission. */
public interface SessionDao {
    SessionSnapshot latestSession();
}
