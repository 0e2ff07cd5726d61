package model;

import java.io.Serializable;

/** The BMI record under the name the BMI report lists; it is app.cache.model.BarEntry, which implements it. */
public interface BarRecord extends Serializable {
}
