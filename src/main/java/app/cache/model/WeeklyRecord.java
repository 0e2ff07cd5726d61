package app.cache.model;

import java.io.Serializable;

/** One row of the weekly report list. */
public class WeeklyRecord implements Serializable {
    public final long recordId;

    public WeeklyRecord(long recordId) {
        this.recordId = recordId;
    }
}
