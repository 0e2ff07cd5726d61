package app.cache.model;

import java.io.Serializable;

/** The blood-pressure record under the name the candle chart lists; it is BloodPressureRecord, which implements it. */
public interface CandleRecord extends Serializable {
}
