package bp;

import pressure.PressureLevel;

// The level card of the BP record screen: the reading's level and its colour.
public final class ItemViewModel {
    public final PressureLevel level;
    public final int color;

    public ItemViewModel(PressureLevel level, int color) {
        this.level = level;
        this.color = color;
    }
}
