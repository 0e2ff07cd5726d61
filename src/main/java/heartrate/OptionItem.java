package heartrate;

import java.io.Serializable;

// One entry of the option dialog
public class OptionItem implements Serializable {
    public final int id;

    public OptionItem(int id) {
        this.id = id;
    }
}
