package app.record;

import java.io.Serializable;

/** The BMI record under the name the BMI screen passes around; it is app.cache.model.BarEntry, which implements it. */
public interface BmiRecord extends Serializable {
}
