package app.cache.model;

import java.io.Serializable;

/** A blood-sugar measuring condition (fasting, after a meal ...) that readings are filed under. */
public final class RecordEntity implements Serializable {
    public final long id;
    public final String name;

    public RecordEntity(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
