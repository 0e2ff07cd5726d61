package ItemData;

// One blood-pressure legend row: count, icon and title.
public final class ItemViewModel {
    public final int count;
    public final int sortOrder;
    public final String title;

    public ItemViewModel(int count, int sortOrder, String title) {
        this.count = count;
        this.sortOrder = sortOrder;
        this.title = title;
    }

    public int getCount() {
        return count;
    }
}
