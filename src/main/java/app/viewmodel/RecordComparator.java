/*
 * Orders elements by their HeartInfo id using compareNullable; any element that is not a HeartInfo
 * fails the cast.
 */
package app.viewmodel;

import app.db.util.CommonUtils;
import FunctionIds.HeartInfo;

import java.util.Comparator;

public final class RecordComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return CommonUtils.compareNullable(((HeartInfo) t1).id, ((HeartInfo) t2).id);
    }
}
