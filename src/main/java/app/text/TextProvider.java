package app.text;

// The text source BloodPressureViewModel.textProvider holds (LoadTrackerDataContinuation2 loads its text into textLive).
// It is the chips' app.item.TextProvider: the day picked (UpdateBpDataLambda); EMPTY gives "".
public interface TextProvider extends app.item.TextProvider {
    TextProvider EMPTY = () -> "";
}
