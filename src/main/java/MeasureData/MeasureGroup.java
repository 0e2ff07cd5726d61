package MeasureData;

// The four blood-sugar grade rows the legend lists (app.model.SugarResult; their names and icons are in LegendDataLoader).
public enum MeasureGroup {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
