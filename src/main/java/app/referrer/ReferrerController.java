/*
 * Holds the persisted referrer state and drives its one-time reporting. initReferrer checks two
 * sent flags, sends any stored value not yet reported, and fetches missing values either on a
 * TaskRunner thread or through the Play Install Referrer client. sendReferrerToServer puts a
 * snapshot of the stored values into a ReferrerLogger, wraps it in a ReferrerLoggingSink and hands
 * it to a ReferrerUploader. The logger's callbacks then write the sent, enabled and campaign
 * preferences back onto this controller.
 */
package app.referrer;

import propertyimpl.PropertyRef;

import propertyimpl.ReflectCache;

import prefs.PreferenceProperty;

import android.content.Context;
import android.os.Bundle;

import app.events.TaskRunner;

import upload.ReferrerUploader;

import core.App;

import hashing.HashUtils;

import propertyapi.PropertyHandle;

import app.db.util.CommonUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;

public final class ReferrerController {
    /**
     * One handle per preference, in field order: 0 referrerValue, 1 sendEvents, 2 installReferrer,
     * 3 analyticsSent, 4 enabled, 5 referrerSent, 6 utmSource, 7 utmMedium; each get or set
     * fetches the matching index next to it.
     */
    public static final PropertyHandle<Object>[] properties;
    /**
     * String preferences default to empty, and the code throughout treats an empty value as not
     * yet stored.
     */
    public final PreferenceProperty referrerValue;
    public final PreferenceProperty sendEvents;
    public final PreferenceProperty installReferrer;
    /**
     * Set true by ReferrerLogger once a non-empty referrerValue has been reported; together with
     * referrerSent it decides whether initReferrer has work.
     */
    public final PreferenceProperty analyticsSent;
    /**
     * Defaults to true; the first ReferrerLogger.logEvent clears it, so that method flushes only
     * once.
     */
    public final PreferenceProperty enabled;
    public final PreferenceProperty referrerSent;
    /**
     * Campaign values copied from the upload params by ReferrerLogger.logEventWithParams, written
     * only while utmSource is empty.
     */
    public final PreferenceProperty utmSource;
    public final PreferenceProperty utmMedium;

    static {
        // Descriptors of the preference-backed properties
        CommonUtils.decodeConstant("");
        PropertyHandle[] kProperties = new PropertyHandle[9];
        PropertyHandle kProperty = new PropertyRef(ReferrerController.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        (ReflectCache.INSTANCE).getClass();
        kProperties[0] = kProperty;
        kProperties[1] = new PropertyRef(ReferrerController.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        kProperties[2] = new PropertyRef(ReferrerController.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        kProperties[3] = new PropertyRef(ReferrerController.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        kProperties[4] = new PropertyRef(ReferrerController.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        kProperties[5] = new PropertyRef(ReferrerController.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        kProperties[6] = new PropertyRef(ReferrerController.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        kProperties[7] = new PropertyRef(ReferrerController.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        kProperties[8] = new PropertyRef(ReferrerController.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        properties = kProperties;
    }

    public ReferrerController() {
        String decodeConstant = CommonUtils.decodeConstant("");
        this.referrerValue = new PreferenceProperty<>(decodeConstant, "");
        String decodeConstant2 = CommonUtils.decodeConstant("");
        this.sendEvents = new PreferenceProperty<>(decodeConstant2, false);
        String decodeConstant3 = CommonUtils.decodeConstant("");
        this.installReferrer = new PreferenceProperty<>(decodeConstant3, "");
        String decodeConstant4 = CommonUtils.decodeConstant("");
        this.analyticsSent = new PreferenceProperty<>(decodeConstant4, false);
        String decodeConstant5 = CommonUtils.decodeConstant("");
        this.enabled = new PreferenceProperty<>(decodeConstant5, true);
        String decodeConstant6 = CommonUtils.decodeConstant("");
        this.referrerSent = new PreferenceProperty<>(decodeConstant6, false);
        String decodeConstant7 = CommonUtils.decodeConstant("");
        this.utmSource = new PreferenceProperty<>(decodeConstant7, "");
        String decodeConstant8 = CommonUtils.decodeConstant("");
        this.utmMedium = new PreferenceProperty<>(decodeConstant8, "");
        CommonUtils.decodeConstant("");
        HashUtils.safeHashCode(PreferenceProperty.Keys.hashKey);
    }

    /**
     * Logs under the given name using the application context. The bundle may be null, as
     * ReferrerLogger passes for the campaign event; the null check below only guards the walk over
     * its keys.
     */
    public static void logFirebaseEvent(Bundle bundle, String str) {
        App.instance.getClass();
        FirebaseAnalytics.getInstance(app.core.AppContext.getContext()).logEvent(str, bundle);
        if (bundle != null) {
            Iterator<String> iterator = bundle.keySet().iterator();
            while (iterator.hasNext()) {
                bundle.getString(iterator.next());
            }
            CommonUtils.decodeConstant("");
            CommonUtils.decodeConstant("");
        } else {
            CommonUtils.decodeConstant("");
        }
    }


    /**
     * The values are read once here, so this upload uses a snapshot and a preference written after
     * the call does not change it.
     */
    public void sendReferrerToServer() {
        PropertyHandle<Object> kProperty = ReferrerController
                .properties[0];
        String str = (String) this.referrerValue.get();
        PropertyHandle<Object> kProperty1 = ReferrerController
                .properties[1];
        boolean z = (Boolean) this.sendEvents.get();
        PropertyHandle<Object> kProperty2 = ReferrerController
                .properties[2];
        String str2 = (String) this.installReferrer.get();
        CommonUtils.decodeConstant("");
        CommonUtils.decodeConstant("");
        CommonUtils.decodeConstant("");
        App.instance.getClass();
        SyncState syncState = SyncState.INSTANCE;
        ReferrerLogger referrerLogger = new ReferrerLogger(str, z, str2, this);
        syncState.getClass();
        // The uploader gets the same three values plus the SyncState context. Its results come
        // back through ReferrerLoggingSink, which records each event before the logger handles it.
        new ReferrerUploader(syncState.context, str, z, str2).upload(new ReferrerLoggingSink(syncState, referrerLogger));
    }

    /**
     * Can run on each start: once analyticsSent and referrerSent are both true it does nothing;
     * otherwise each half below is handled on its own.
     */
    public void initReferrer() {
        PropertyHandle<Object> kProperty1 = ReferrerController
                .properties[3];
        // z first means both values have been reported. For example, analyticsSent true and
        // referrerSent false gives z false, so the checks below run.
        boolean z = true;
        if ((Boolean) this.analyticsSent.get()) {
            PropertyHandle<Object> kProperty2 = ReferrerController
                    .properties[5];
            if ((Boolean) this.referrerSent.get()) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }

        // Nothing to do once both have been sent
        if (!z) {
            PropertyHandle<Object> kProperty3 = ReferrerController
                    .properties[0];
            // A stored referrerValue is sent only while analyticsSent is false; an empty one
            // starts a TaskRunner on a new thread instead.
            if (((String) this.referrerValue.get()).length() > 0) {
                PropertyHandle<Object> kProperty7 = ReferrerController
                        .properties[3];
                if (!(Boolean) this.analyticsSent.get()) {
                    sendReferrerToServer();
                }
            } else {
                new Thread(new TaskRunner(this, 11)).start();
            }

            try {
                PropertyHandle<Object> kProperty4 = ReferrerController
                        .properties[2];
                // z is reused here to mean installReferrer is stored; in the example above, a
                // stored install referrer with referrerSent false leads to sendReferrerToServer.
                if (((String) this.installReferrer.get()).length() <= 0) {
                    z = false;
                } else {
                    z = true;
                }

                if (z) {
                    PropertyHandle<Object> kProperty5 = ReferrerController
                            .properties[5];
                    if (!(Boolean) this.referrerSent.get()) {
                        sendReferrerToServer();
                    }
                } else {
                    App.instance.getClass();
                    Context context = app.core.AppContext.getContext();
                    // With no install referrer stored, a new client connects, and
                    // InstallReferrerListener stores and sends the result once setup finishes.
                    InstallReferrerClient refClient = InstallReferrerClient.newBuilder(context).build();
                    refClient.startConnection(new InstallReferrerListener(refClient, this));
                }
            } catch (Throwable th) {
                th.printStackTrace();
                CommonUtils.decodeConstant("");
                th.getLocalizedMessage();
            }
        }
    }
}
