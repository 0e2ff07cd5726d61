package app.model;

import java.io.Serializable;

/** The BMI record under the name the BMI result screen reads; it is app.cache.model.BarEntry, which implements it. */
public interface MeasureRecord extends Serializable {
}
