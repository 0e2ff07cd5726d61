package app.cache.model;

import java.io.Serializable;

/** The blood-sugar reading under the name the blood-sugar result screen reads; it is Record (sugar shape), which implements it. */
public interface HeartRateRecord extends Serializable {
}
