package app.db.dao;

import model.LimitConfig;

/** The ad limits per ad unit. */
public interface ContentStore {
    LimitConfig findByAdUnit(String adUnitId);
}
