package app.cache.model;

import java.io.Serializable;

import app.entry.EntryType;

/** One BMI record as the BMI history lists it: its id, when it was taken and its BMI value. */
public class BarEntry implements Serializable, app.record.BmiRecord, model.BmiRecord, app.model.MeasureRecord,
        app.entity.PickerRecord, RecordBarEntry, BarRecord, model.BarRecord {
    public final long recordId;
    public final long timestamp;
    public final float value;

    public BarEntry(long recordId, long timestamp, float value) {
        this.recordId = recordId;
        this.timestamp = timestamp;
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    public EntryType getLabel() {
        return getType();
    }

    @Override
    public EntryType getRecord() {
        return getType();
    }

    // the BMI category of the value (added by screens: ItemFragment, chart.ChartDataCreator)
    public app.entry.EntryType getType() {
        return app.entry.EntryType.of(value);
    }
}
