package app.util;

import java.util.List;

// The boxed-int add of the pie builders under another name: app.util.ListHelper.addBoxed.
public final class Builders {
    private Builders() {
    }

    public static final class BuilderCloser {
        private BuilderCloser() {
        }

        public static void fill(int value, List list) {
            ListHelper.addBoxed(value, list);
        }
    }
}
