// Stands in for a library's sorted key index (keys with their values) that CommonUtils.binarySearchIndex searches.
package collection;

public class KeyIndex {
    public int[] keys = new int[0];
    public Object[] values = new Object[0];
}
