package app.text;

// The text source BloodPressureViewModel.textProvider holds (LoadTrackerDataContinuation2 loads its text into textLive).
// It is the chips' app.item.TextProvider; EMPTY gives "" (nothing sets textProvider in the first commit, so EMPTY is used).
public interface TextProvider extends app.item.TextProvider {
    TextProvider EMPTY = () -> "";
}
