package ListUtils;

// Name of the decompiled code for kotlin.collections.CollectionsKt.sortWith(List, Comparator) (thin alias).
public final class ContentStore {
    private ContentStore() {
    }

    @SuppressWarnings("unchecked")
    public static void sort(java.util.List list, java.util.Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
