package MeasureData;

// The four blood-sugar measuring times the legend lists (their names and icons are in LegendDataLoader).
public enum MeasureGroup {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
