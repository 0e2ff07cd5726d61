package session;

import RecordExtensions.RecordInfo;

// What the current launch was opened for (the record a notification or widget carries), kept for the session.
public final class GroupKey {
    public static final Companion Companion = new Companion();
    private static final GroupKey INSTANCE = new GroupKey();

    public RecordInfo recordInfo;
    public int recordId = -1;

    public static final class Companion {
        public final GroupKey getInstance() {
            return INSTANCE;
        }
    }
}
