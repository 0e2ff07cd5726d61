package app.cache.model;

import java.io.Serializable;

/** The blood-sugar reading under the name the blood-sugar history pages; it is Record (sugar shape), which implements it. */
public interface RecordSummary extends Serializable {
}
