package config;

// What a PickerDialog picks (WATER: a custom cup volume in ml)
public enum PickerType {
    WATER(0);

    public final int id;

    PickerType(int id) {
        this.id = id;
    }
}
