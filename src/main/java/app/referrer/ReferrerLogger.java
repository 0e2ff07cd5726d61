/*
 * Receives the results of one referrer upload for the values snapshotted by
 * ReferrerController.sendReferrerToServer. Both callbacks send a SyncState APP/SEND event and a
 * Firebase event whose bundle carries the two referrer values and the ContentStore token. logEvent
 * also adds the event's category and action; on the first call while enabled is true, it clears
 * enabled and flushes SyncState. logEventWithParams flushes on every call, marks each non-empty
 * value as sent, and reads campaign values from the params JSON.
 */
package app.referrer;

import app.analytics.Action;
import app.analytics.Category;

import common.UnitType;

import content.ContentStore;

import android.os.Bundle;

import core.App;

import events.Event;

import prefs.PreferenceProperty;

import propertyapi.PropertyHandle;

import app.db.util.CommonUtils;

import java.util.LinkedHashMap;
import java.util.Objects;

import org.json.JSONObject;

public final class ReferrerLogger implements EventSink {
    /**
     * Snapshot of referrerValue; when non-empty, logEventWithParams sets analyticsSent.
     */
    public final String referrerSource;
    /**
     * Snapshot of installReferrer; when non-empty, logEventWithParams sets referrerSent.
     */
    public final String referrerContent;
    public final ReferrerController controller;

    @Override
    public void logEvent(Event event) {
        CommonUtils.decodeConstant("");
        Objects.toString(event);
        CommonUtils.decodeConstant("");
        CommonUtils.decodeConstant("");
        CommonUtils.decodeConstant("");
        CommonUtils.decodeConstant("");
        App.instance.getClass();
        SyncState syncState = SyncState.INSTANCE;

        Category category = Category.APP;
        Action action = Action.SEND;
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        // Category and action are joined with nothing between them, so values "a" and "b" give
        // "ab".
        String obj2 = event.category + "" + event.action;
        linkedHashMap.put(CommonUtils.decodeConstant(""), obj2);
        UnitType unitType = UnitType.INSTANCE;
        SyncState.sendEvent$default(syncState, CommonUtils.decodeConstant(""), category, action, linkedHashMap, 16);
        ReferrerController referrerController = controller;
        String decodeConstant = CommonUtils.decodeConstant("");

        Bundle bundle = new Bundle();
        String referrerSource = this.referrerSource;
        String referrerContent = this.referrerContent;
        bundle.putString(CommonUtils.decodeConstant(""), referrerSource);
        bundle.putString(CommonUtils.decodeConstant(""), referrerContent);
        String decodeConstant2 = CommonUtils.decodeConstant("");
        ContentStore contentStore = ContentStore.INSTANCE;
        // A missing ContentStore or token is sent as an empty string, so the bundle always carries
        // that key.
        String str = contentStore != null ? contentStore.token : null;
        if (str == null) {
            str = "";
        }
        bundle.putString(decodeConstant2, str);
        String obj3 = event.category + "" + event.action;
        bundle.putString(CommonUtils.decodeConstant(""), obj3);
        referrerController.getClass();
        ReferrerController.logFirebaseEvent(bundle, decodeConstant);
        ReferrerController referrerController2 = controller;
        PropertyHandle<Object> kProperty = ReferrerController.properties[4];
        // Because the check comes before the clear, only the first logEvent while enabled is true
        // flushes; later calls skip the flush until enabled is set true again.
        if ((Boolean) referrerController2.enabled.get()) {
            ReferrerController referrerController3 = controller;
            PropertyHandle<Object> kProperty2 = ReferrerController.properties[4];
            PreferenceProperty preferenceProperty = referrerController3.enabled;
            Boolean bool = Boolean.FALSE;
            preferenceProperty.set(bool, preferenceProperty.defaultValue);
            SyncState.INSTANCE.flush();
        }
    }

    @Override
    public void logEventWithParams(String str, Event event) {
        CommonUtils.decodeConstant("");
        CommonUtils.decodeConstant("");
        CommonUtils.decodeConstant("");
        CommonUtils.decodeConstant("");
        CommonUtils.decodeConstant("");
        App.instance.getClass();
        SyncState syncState = SyncState.INSTANCE;
        Category category = Category.APP; SyncState.sendEvent$default(syncState,
                CommonUtils.decodeConstant(""),
                category,
                Action.SEND,
                null,
                24);
        // Unlike logEvent, this path flushes on every call.
        SyncState.INSTANCE.flush();
        ReferrerController referrerController = this.controller;
        String decodeConstant = CommonUtils.decodeConstant("");
        Bundle bundle = new Bundle();
        String referrerSource = this.referrerSource;
        String referrerContent = this.referrerContent;
        bundle.putString(CommonUtils.decodeConstant(""), referrerSource);
        bundle.putString(CommonUtils.decodeConstant(""), referrerContent);
        String decodeConstant2 = CommonUtils.decodeConstant("");
        ContentStore contentStore = ContentStore.INSTANCE;
        String str2 = contentStore != null ? contentStore.token : null;
        if (str2 == null) {
            str2 = "";
        }
        bundle.putString(decodeConstant2, str2);
        UnitType unitType = UnitType.INSTANCE;
        referrerController.getClass();
        ReferrerController.logFirebaseEvent(bundle, decodeConstant);

        // Each flag is set only for a value that was present, so an empty snapshot leaves its flag
        // false and initReferrer tries that half again.
        if (this.referrerSource.length() > 0) {
            PreferenceProperty preferenceProperty = controller.analyticsSent;
            PropertyHandle<Object> kProperty = ReferrerController.properties[3];
            Boolean bool = Boolean.TRUE;
            preferenceProperty.set(bool, preferenceProperty.defaultValue);
        }
        if (this.referrerContent.length() > 0) {
            PreferenceProperty preferenceProperty2 = controller.referrerSent;
            PropertyHandle<Object> kProperty2 = ReferrerController.properties[5];
            Boolean bool2 = Boolean.TRUE;
            preferenceProperty2.set(bool2, preferenceProperty2.defaultValue);
        }

        ReferrerController referrerController2 = controller;
        referrerController2.getClass();
        try {
            // A params string that is not a JSON object throws here, is printed, and leaves the
            // campaign values unchanged. optString returns an empty string for a missing key, so
            // an absent source field stores nothing.
            JSONObject jSONObject = new JSONObject(str);
            String optString = jSONObject.optString(CommonUtils.decodeConstant(""));
            if (optString.length() > 0) {
                PropertyHandle<Object> kProperty3 = ReferrerController.properties[6];
                // Store the campaign values only once
                if (((String) referrerController2.utmSource.get()).length() == 0) {
                    PreferenceProperty preferenceProperty3 = referrerController2.utmSource;
                    PropertyHandle<Object> kProperty4 = ReferrerController.properties[6];
                    preferenceProperty3.set(optString, preferenceProperty3.defaultValue);
                    // Medium is written whenever source is, even when it is empty, and the
                    // campaign event is logged with no bundle.
                    String optString2 = jSONObject.optString(CommonUtils.decodeConstant(""));
                    PreferenceProperty preferenceProperty4 = referrerController2.utmMedium;
                    PropertyHandle<Object> kProperty5 = ReferrerController.properties[7];
                    preferenceProperty4.set(optString2, preferenceProperty4.defaultValue);
                    ReferrerController.logFirebaseEvent(null, CommonUtils.decodeConstant(""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ReferrerLogger(String str, boolean sendEvents, String str2, ReferrerController referrerController) {
        this.referrerSource = str;
        this.referrerContent = str2;
        this.controller = referrerController;
    }
}
