package ItemData;

// The kinds the blood-pressure legend lists, by id (ItemData.ItemViewModel gives each one's icon and title): the
// blood-pressure levels, id = the level code (pressure.PressureLevel value, bp_levels).
public enum ItemType {
    LOW, NORMAL, ELEVATED, STAGE_1, STAGE_2, CRISIS;

    public final int id = ordinal();
}
