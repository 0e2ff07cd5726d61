package records;

import java.io.Serializable;

/** The blood-sugar reading under the name the blood-sugar pie lists; it is app.cache.model.Record, which implements it. */
public interface BloodSugarRecord extends Serializable {
}
