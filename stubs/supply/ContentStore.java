// Stands in for a library's set supplier interface that CommonUtils implements (newSet()).
package supply;

public interface ContentStore {
    Object newSet();
}
