package app.item;

import java.io.Serializable;

// One chip of a single-choice tag picker: its text and whether it is the chosen one
public final class ItemStateModel implements Serializable {
    public final TextProvider textProvider;
    public boolean selected;

    public ItemStateModel(TextProvider textProvider, boolean selected) {
        this.textProvider = textProvider;
        this.selected = selected;
    }
}
