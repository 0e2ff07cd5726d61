package app.room.member;

import app.cache.model.RecordModels;
import app.data.RowRepository;

import java.util.ArrayList;

/** The health-alert configuration (one HeartRateState row). */
public final class AlertConfigRepository {
    public final RowRepository dao;

    public AlertConfigRepository(RowRepository dao) {
        this.dao = dao;
    }

    /** The stored configuration of type 0, or null before one is stored. */
    public final RecordModels.HeartRateState current() {
        ArrayList list = dao.findByType(0);
        return list.isEmpty() ? null : (RecordModels.HeartRateState) list.get(0);
    }
}
