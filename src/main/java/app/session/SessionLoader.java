/*
 * Keeps one stored ContentStore entry of session settings in step with incoming values. The
 * storage constructor loads the entry under a timeout or builds one with defaults. updateFrom then
 * reads up to six fields from a content group, writes them with decoded fallbacks into the entry,
 * and saves the entry.
 */
package app.session;

import config.TimeoutSource;

import storage.CacheManager;

import storage.StorageError;

import app.db.util.CommonUtils;

import helpers.ValueReader;

import content.ContentValuesGroup;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

public final class SessionLoader {

    public static String keyVersion = CommonUtils.decodeConstant("");
    public static String keyToken = CommonUtils.decodeConstant("");
    public static String keyState = CommonUtils.decodeConstant("");
    public static String keyCount = CommonUtils.decodeConstant("");
    public static String keyTimestamp = CommonUtils.decodeConstant("");
    public static String keyHost = CommonUtils.decodeConstant("");

    /**
     * Leaves store null, so updateFrom returns without writing.
     */
    public SessionLoader(@NonNull ContentStore entry) {
        this.entry = entry;
    }

    public CacheManager store;
    public final ContentStore entry;

    /**
     * 构造函数，传入存储和读取超时配置；存储中没有条目时新建一个并写入初始值
     *
     * @param store      存储
     * @param defaultVal 读取超时配置
     */
    public SessionLoader(@NonNull CacheManager store, TimeoutSource defaultVal) {
        this.store = store;
        // Waits at most timeoutMillis for the load; a null result means no entry exists yet.
        ContentStore nutContentStore = store.load(ContentStore.class, CommonUtils.decodeConstant("")).get(defaultVal.timeoutMillis(), TimeUnit.MILLISECONDS);
        if (nutContentStore == null) {
            // put takes the value first and the key second; this new entry is saved only by a
            // later updateFrom.
            nutContentStore = new ContentStore(CommonUtils.decodeConstant(""));
            nutContentStore.put("", keyTimestamp);
            nutContentStore.put(keyHost, keyVersion);
            nutContentStore.put(keyState, keyToken);
            nutContentStore.put(0L, keyCount);
        }
        this.entry = nutContentStore;
    }

    public final void updateFrom(ContentValuesGroup values) throws StorageError.WriteException {
        if(this.store == null) {
            return;
        }
        // Each field is read only if hasValue finds a non-null value; otherwise it is an empty
        // string, and a decoded default is written in its place.
        final boolean isEmailLogin = FieldChecks.hasValue(values, CommonUtils.decodeConstant("")) && values.get(CommonUtils.decodeConstant("")).asBoolean();
        final String host = FieldChecks.hasValue(values, CommonUtils.decodeConstant("")) ? ValueReader.readString("", values) : "";
        final String token = FieldChecks.hasValue(values, CommonUtils.decodeConstant("")) ? ValueReader.readString("", values) : "";
        final String version = FieldChecks.hasValue(values, CommonUtils.decodeConstant("")) ? ValueReader.readString("", values) : "";
        final String state = FieldChecks.hasValue(values, CommonUtils.decodeConstant("")) ? ValueReader.readString("", values) : "";
        final String count = FieldChecks.hasValue(values, CommonUtils.decodeConstant("")) ? ValueReader.readString("", values) : "";

        this.entry.put(isEmailLogin, CommonUtils.decodeConstant(""));
        this.entry.put(TextUtils.isEmpty(host) ? CommonUtils.decodeConstant("") : host, CommonUtils.decodeConstant(""));
        this.entry.put(TextUtils.isEmpty(token) ? CommonUtils.decodeConstant("") : token, CommonUtils.decodeConstant(""));
        // This read happens after the writes above, so it can see values set in this same call.
        String currentDid = this.entry.getString(keyToken);
        if (!CommonUtils.decodeConstant("").equalsIgnoreCase(currentDid)) {
            // Written only when the stored token differs, ignoring case, from a decoded constant;
            // otherwise the old value under keyTimestamp stays.
            this.entry.put(!TextUtils.isEmpty(version) ? version : "", keyTimestamp);
        }
        this.entry.put(TextUtils.isEmpty(state) ? CommonUtils.decodeConstant("") : state, CommonUtils.decodeConstant(""));
        this.entry.put(TextUtils.isEmpty(count) ? CommonUtils.decodeConstant("") : count, CommonUtils.decodeConstant(""));
        // A failed write propagates to the caller as StorageError.WriteException.
        this.store.save(this.entry);
    }
}
