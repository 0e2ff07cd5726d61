package app.entity;

import java.io.Serializable;

/** The BMI record under the name the BMI record screen's pickers fill; it is app.cache.model.BarEntry, which implements it. */
public interface PickerRecord extends Serializable {
}
