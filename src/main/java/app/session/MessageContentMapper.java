/*
 * Converts MessageRecord objects to and from ContentValues rows, taking column and table names
 * from decoded constants. Writing stores a composite id, the plain fields and the device ids
 * joined into one string. Reading reverses this and splits that string back into an array.
 */
package app.session;

import util.ColumnNames;

import storage.ContentMapper;

import app.db.util.CommonUtils;

import helpers.RecordHelpers;

import strings.StringAppender;

import android.content.ContentValues;

import androidx.annotation.NonNull;

public final class MessageContentMapper implements ContentMapper {

    /**
     * Shared delimiter for joining and splitting deviceIds, so both directions stay consistent.
     */
    public static final String separator = CommonUtils.decodeConstant("");

    static {
        CommonUtils.decodeConstant("");
    }

    @Override
    public final ContentValues toContentValues(Object model) {
        MessageRecord record = (MessageRecord) model;

        ContentValues values = new ContentValues();
        String idKey = CommonUtils.decodeConstant("");
        StringBuilder idBuilder = new StringBuilder();
        StringAppender.append(idBuilder, record.sessionId, "");
        // The row id is built from sessionId followed by appId.
        values.put(idKey, idBuilder.append(record.appId).toString());
        values.put(CommonUtils.decodeConstant(""), record.sessionId);
        values.put(CommonUtils.decodeConstant(""), record.appId);
        // putInt stores payload and returns the key for the joined device id column.
        String deviceIdKey = ColumnNames.putInt(record.payload, values, CommonUtils.decodeConstant(""), "");

        String deviceIdStr = "";
        // Null or empty deviceIds are written as an empty string, and a single id is written
        // unchanged; for example {"a","b","c"} becomes a, separator, b, separator, c.
        if(record.deviceIds != null && record.deviceIds.length != 0) {
            if(record.deviceIds.length == 1) {
                deviceIdStr = record.deviceIds[0];
            } else {
                StringBuilder sb = new StringBuilder(record.deviceIds[0]);
                for(int i = 1; i < record.deviceIds.length; i++) {
                    sb.append(separator).append(record.deviceIds[i]);
                }
                deviceIdStr = sb.toString();
            }
        }
        values.put(deviceIdKey, deviceIdStr);
        values.put(CommonUtils.decodeConstant(""), record.errorCount);

        return values;
    }

    @NonNull
    @Override
    public final Object fromContentValues(ContentValues contentValues) {
        MessageRecord record = new MessageRecord();

        record.sessionId = contentValues.getAsString(CommonUtils.decodeConstant(""));
        record.appId = contentValues.getAsLong(CommonUtils.decodeConstant(""));
        record.payload = RecordHelpers.readInt("", contentValues);

        String dids = contentValues.getAsString(CommonUtils.decodeConstant(""));
        // An empty column reads back as an empty array, so null deviceIds return as length zero;
        // String.split treats separator as a regular expression and drops trailing empty entries.
        record.deviceIds = dids.isEmpty() ? new String[0] : dids.split(separator);

        record.errorCount = contentValues.getAsLong(CommonUtils.decodeConstant(""));

        return record;
    }

    @Override
    public final String getTableName() {
        return CommonUtils.decodeConstant("");
    }
}
