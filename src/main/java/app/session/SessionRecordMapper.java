/*
 * Maps SessionRecord objects to and from ContentValues rows, with every column and table name
 * coming from a decoded constant. Writing stores the five string fields and then chains
 * ColumnNames.putInt, so each numeric column's key comes from the previous call. Reading rebuilds
 * the record through its four-string constructor and then assigns the numeric fields and payload.
 */
package app.session;

import util.ColumnNames;

import storage.ContentMapper;

import app.db.util.CommonUtils;

import helpers.RecordHelpers;

import android.content.ContentValues;

import androidx.annotation.NonNull;

public final class SessionRecordMapper implements ContentMapper {

    static {
        CommonUtils.decodeConstant("");
    }

    @Override
    public final ContentValues toContentValues(Object model) {
        SessionRecord messageInfo = (SessionRecord) model;
        ContentValues contentValues = new ContentValues();
        contentValues.put(CommonUtils.decodeConstant(""), messageInfo.sessionId);
        contentValues.put(CommonUtils.decodeConstant(""), messageInfo.appId);
        contentValues.put(CommonUtils.decodeConstant(""), messageInfo.payload);
        contentValues.put(CommonUtils.decodeConstant(""), messageInfo.deviceId);
        contentValues.put(CommonUtils.decodeConstant(""), messageInfo.userId);
        String countKey = CommonUtils.decodeConstant("");
        // putInt stores the value under the given key and returns the key for the next column
        String retriesKey = ColumnNames.putInt(messageInfo.count, contentValues, countKey, "");
        // retries goes under retriesKey, and createdAt goes under the key that this putInt call
        // returns.
        contentValues.put(ColumnNames.putInt(messageInfo.retries, contentValues, retriesKey, ""), messageInfo.createdAt);
        String errorCodeKey = CommonUtils.decodeConstant("");
        // errorCode goes under a freshly decoded key, and status goes under the key that call
        // returns.
        contentValues.put(ColumnNames.putInt(messageInfo.errorCode, contentValues, errorCodeKey, ""), messageInfo.status);
        return contentValues;
    }

    @Override
    @NonNull
    public final Object fromContentValues(ContentValues contentValues) {
        // The four strings are passed by constructor position, so reordering these reads changes
        // which field each column fills.
        SessionRecord messageInfo = new SessionRecord(contentValues.getAsString(CommonUtils.decodeConstant("")), contentValues.getAsString(CommonUtils.decodeConstant("")), contentValues.getAsString(CommonUtils.decodeConstant("")), contentValues.getAsString(CommonUtils.decodeConstant("")));
        messageInfo.count = RecordHelpers.readInt("", contentValues);
        messageInfo.retries = RecordHelpers.readInt("", contentValues);
        messageInfo.createdAt = contentValues.getAsLong(CommonUtils.decodeConstant(""));
        messageInfo.errorCode = RecordHelpers.readInt("", contentValues);
        messageInfo.status = RecordHelpers.readInt("", contentValues);
        // Assigned after construction because no constructor parameter takes payload.
        messageInfo.payload = contentValues.getAsString(CommonUtils.decodeConstant(""));
        return messageInfo;
    }

    @Override
    public final String getTableName() {
        return CommonUtils.decodeConstant("");
    }
}
