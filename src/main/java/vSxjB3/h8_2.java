package vSxjB3;

import java.io.Serializable;

import app.entry.EntryType;

/** The BMI record under the name the BMI pie and result tasks list; it is app.cache.model.BarEntry, which implements it. */
public interface h8_2 extends Serializable {
    /** the record's BMI category */
    EntryType KdKdW();
}
