/*
 * Immutable value type pairing a name and a value with start, end and level integers. equals,
 * hashCode and toString all use these five fields.
 */
package app.cache.model;

import adapters.IntAppender;
import checks.LogHelper;
import common.ModelHelper;
import text.StringAppender;
import app.db.util.CommonUtils;

public final class ScopedEntry {
    public final String name;
    public final String value;
    public final int start;
    public final int end;
    public final int level;

    /**
     * Arguments come in the order start, end, level, name, value, which differs from the field
     * declaration order.
     */
    public ScopedEntry(int start, int end, int level, String name, String value) {
        this.name = name;
        this.value = value;
        this.start = start;
        this.end = end;
        this.level = level;
    }

    @Override
    public int hashCode() {
        // name must not be null here, because name.hashCode() is called directly. value is folded
        // in by ModelHelper.addHash, then start is added without a further multiply by 31, and end
        // and level follow the usual 31 * result step.
        int result = name.hashCode() * 31;
        result = ModelHelper.addHash(value, result, 31) + start;
        result = 31 * result + end;
        result = 31 * result + level;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(CommonUtils.decodeConstant(""));
        StringAppender.appendString(builder, name, "");
        StringAppender.appendString(builder, value, "");
        IntAppender.appendInt(builder, start, "");
        IntAppender.appendInt(builder, end, "");
        return ModelHelper.appendIntAndClose(builder, level, ')');
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScopedEntry that)) return false;
        if (!LogHelper.areEqual(name, that.name))
            return false;
        if (!LogHelper.areEqual(value, that.value))
            return false;
        if (start != that.start) return false;
        if (end != that.end) return false;
        return level == that.level;
    }
}
