/*
 * Value object for one session row: identifiers, an optional payload, counters and status codes.
 * equals and hashCode both cover all ten fields. SessionRecordMapper converts it to and from
 * ContentValues, and toString renders it as text.
 */
package app.session;

import util.TimeWriter;

import helpers.RecordHelpers;

import text.BuilderCloser;

import format.IntAppender;

import app.db.util.CommonUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;

public final class SessionRecord {

    public final String sessionId;

    public final String appId;

    public String payload;

    public final String deviceId;

    public final String userId;

    public int count;

    public int retries;

    public long createdAt;

    public int errorCode;

    public int status;


    /**
     * Passes a freshly generated random UUID string as the fourth argument.
     */
    public SessionRecord(@NonNull String appId, @Nullable String userId, @NonNull String macAddress) {
        this(appId, userId, macAddress, UUID.randomUUID().toString());
    }

    public SessionRecord(@NonNull String appId, @Nullable String sessionId, @NonNull String deviceId, String userId) {
        this.sessionId = userId;
        this.appId = appId;
        this.deviceId = sessionId;
        this.userId = deviceId;
        // createdAt starts at -1 and both codes at 0; count, retries and payload keep their Java
        // defaults of 0 and null.
        this.createdAt = -1;
        this.errorCode = 0;
        this.status = 0;
    }

    /**
     * equals and hashCode use the same ten fields, so equal records hash alike, and a field added
     * to one must be added to the other.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;

        SessionRecord record = (SessionRecord) other;

        if (count != record.count)
            return false;
        if (retries != record.retries)
            return false;
        if (createdAt != record.createdAt)
            return false;
        if (errorCode != record.errorCode)
            return false;
        if (status != record.status)
            return false;
        // String fields compare null-safely: two nulls match, but null never matches a non-null
        // value.
        if (sessionId != null ? !sessionId.equals(record.sessionId) : record.sessionId != null)
            return false;
        if (appId != null ? !appId.equals(record.appId) : record.appId != null)
            return false;
        if (payload != null ? !payload.equals(record.payload) : record.payload != null)
            return false;
        if (deviceId != null ? !deviceId.equals(record.deviceId) : record.deviceId != null)
            return false;
        return userId != null ? userId.equals(record.userId) : record.userId == null;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier of 31, and each null string contributes 0.
        int result = sessionId != null ? sessionId.hashCode() : 0;
        result = 31 * result + (appId != null ? appId.hashCode() : 0);
        result = 31 * result + (payload != null ? payload.hashCode() : 0);
        result = 31 * result + (deviceId != null ? deviceId.hashCode() : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + count;
        result = 31 * result + retries;
        // Folds the long into an int by xoring its upper half onto its lower half; for the default
        // -1, 0xFFFFFFFFFFFFFFFF ^ 0x00000000FFFFFFFF is 0xFFFFFFFF00000000, whose low 32 bits
        // give 0.
        result = 31 * result + (int) (createdAt ^ (createdAt >>> 32));
        result = 31 * result + errorCode;
        result = 31 * result + status;
        return result;
    }

    @Override
    public String toString() {
        // Starts from a decoded prefix, appends the quoted strings and the numbers, and lets
        // BuilderCloser add status and the closing brace; payload is left out.
        final StringBuilder sb = new StringBuilder(CommonUtils.decodeConstant(""));
        RecordHelpers.appendQuoted(sb, this.sessionId, '\'', "");
        RecordHelpers.appendQuoted(sb, this.appId, '\'', "");
        RecordHelpers.appendQuoted(sb, this.deviceId, '\'', "");
        RecordHelpers.appendQuoted(sb, this.userId, '\'', "");
        IntAppender.append(sb, this.count, "");
        IntAppender.append(sb, this.retries, "");
        TimeWriter.append(sb, this.createdAt, "");
        IntAppender.append(sb, this.errorCode, "");
        return BuilderCloser.finish(sb, this.status, '}');
    }
}
