package app.util;

import java.util.List;

// list.add(boxed int): the add of a boxed Int the pie builders call (Kotlin's Boxing.boxInt + add). The other names of it
// (app.collect.ListUtils.addInt, collections.ListHelper.addInt, app.util.Builders.BuilderCloser.fill) call this.
public final class ListHelper {
    private ListHelper() {
    }

    @SuppressWarnings("unchecked")
    public static void addBoxed(int value, List list) {
        list.add(Integer.valueOf(value));
    }
}
