package adapters;

import android.widget.LinearLayout;

// Binding adapters of the app's layouts.
public final class ViewAdapters {

    private ViewAdapters() {
    }

    // Marks a section's state block on or off; its look for either state comes from the layout's selector.
    public static void bindState(LinearLayout view, boolean state) {
        view.setSelected(state);
    }
}
