package condition;

/** One blood-sugar condition in the summary: how many readings it holds and whether it is the selected one. */
public final class ConditionItem {
    public final int count;
    public final long id;
    public final String name;
    public boolean selected;

    public ConditionItem(int count, long id, String name, boolean selected) {
        this.count = count;
        this.id = id;
        this.name = name;
        this.selected = selected;
    }
}
