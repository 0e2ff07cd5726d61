package app.cache.model;

import java.io.Serializable;

/** The BMI record under the name the dashboard's BMI bars list; it is BarEntry, which implements it. */
public interface BarRecord extends Serializable {
}
