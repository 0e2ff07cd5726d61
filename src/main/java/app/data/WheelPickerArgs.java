package app.data;

import java.io.Serializable;

// What the number wheel is opened with: whether it edits a value already set, and the index it shows.
public final class WheelPickerArgs implements Serializable {
    public boolean editMode;
    public int selectedIndex;

    public WheelPickerArgs(boolean editMode, int selectedIndex) {
        this.editMode = editMode;
        this.selectedIndex = selectedIndex;
    }

    public WheelPickerArgs(int selectedIndex) {
        this(false, selectedIndex);
    }
}
