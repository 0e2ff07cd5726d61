package model;

import java.io.Serializable;

/** The BMI record under the name the BMI screen's init task lists; it is app.cache.model.BarEntry, which implements it. */
public interface BmiRecord extends Serializable {
}
