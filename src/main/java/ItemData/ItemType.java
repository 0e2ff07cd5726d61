package ItemData;

// The kinds the blood-pressure legend lists, by id (ItemData.ItemViewModel gives each one's count, icon and title).
// The first commit does not name them, so the list is empty here.
public enum ItemType {
    ;

    public final int id = ordinal();
}
