package HeartRateCategories;

// The categories the BMI legend lists (id, icon, label). The first commit does not name them, so the list is empty here.
public enum Category {
    ;

    public final int id = ordinal();

    public int iconRes() {
        return 0;
    }

    public String label() {
        return name();
    }
}
