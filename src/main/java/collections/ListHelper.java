package collections;

import java.util.List;

// The boxed-int add of the pie builders under another name: app.util.ListHelper.addBoxed.
public final class ListHelper {
    private ListHelper() {
    }

    public static void addInt(int value, List list) {
        app.util.ListHelper.addBoxed(value, list);
    }
}
