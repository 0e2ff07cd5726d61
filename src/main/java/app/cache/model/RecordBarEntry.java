package app.cache.model;

import java.io.Serializable;

import app.entry.EntryType;

/** The BMI record under the name the BMI result model lists; it is BarEntry, which implements it. */
public interface RecordBarEntry extends Serializable {
    /** the record's BMI category */
    EntryType getRecord();
}
