/*
 * Packs one deferred job into a Runnable: the constructor records an integer job kind and an
 * untyped payload, and run() switches on the kind, casts the payload to the type that kind expects
 * and does the work. Jobs include running a pending action, attaching click listeners to on-screen
 * views, saving a string queue to preferences, storing the advertising ID as a referrer, uploading
 * stored events over HTTP, starting animations and dismissing a popup. A kind paired with the
 * wrong payload type fails with a ClassCastException when run.
 */
package app.events;

import app.heartrate.ui.ChartFragment3;

import app.viewmodel.AnimatorHolder;

import app.referrer.ReferrerController;

import app.referrer.EventUploader;

import app.db.dao.DatabaseManager;

import app.db.dao.EventDao;

import app.upload.BatchRequest;

import app.db.util.CommonUtils;

import config.UploadConfig;

import delegates.LazyValue;

import reflect.KProperty;

import intrinsics.LogHelper;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.PopupWindow;

import com.facebook.internal.Chmo_2;
import com.facebook.internal.da_2;
import com.facebook.internal.xCKfF_2;
import com.facebook.login.uGk;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.taldaren.heartratepro.manage.helper.database.SmartDatabase;
import com.taldaren.heartratepro.manage.libs.aide.view.GeniusWaveView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import scale.ScaleRunnable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import messaging.ObserveCallable;
import messaging.ServiceBinder;

public final class TaskRunner implements Runnable {
    /**
     * Chooses the branch in run(); 7, 8 and any value not listed fall to the default branch, which
     * expects an AnimatorHolder.
     */
    public final int taskType;
    public final Object payload;

    @Override
    public final void run() {
        int type = this.taskType;
        // Reused as a flag: case 11 clears it when the stored referrer is empty and case 12 clears
        // it on a 2xx response, so 1 means the condition was not met.
        int one = 1;
        switch (type) {
            case 0:
                PendingAction task = (PendingAction) this.payload;
                // The crash guard is keyed on the PendingAction class, not on this instance, and a
                // throwable from perform() goes to the guard instead of being rethrown.
                if (!shield.CrashGuard.isObjectCrashing(PendingAction.class)) {
                    try {
                        LogHelper.checkNotNullParameter(task, "");
                        task.perform();
                    } catch (Throwable e) {
                        shield.CrashGuard.handleThrowable(PendingAction.class, e);
                    }
                    return;
                }
                return;
            case 1:
                suggestions.ViewObserver observer = (suggestions.ViewObserver) this.payload;
                HashMap observers = suggestions.ViewObserver.observers;
                if (!shield.CrashGuard.isObjectCrashing(suggestions.ViewObserver.class)) {
                    try {
                        LogHelper.checkNotNullParameter(observer, "");
                        try {
                            int initValue = viewutil.ViewUtility.INIT_VALUE;
                            // The activity is held weakly; if it or its root view is gone, nothing
                            // is scanned.
                            View rootView = viewutil.ViewUtility.getRootView(observer.activityReference.get());
                            Activity activity = observer.activityReference.get();
                            if (rootView != null && activity != null) {
                                // Views flagged as sensitive user data are skipped before their
                                // text is read; the rest get a listener only when their text is 1
                                // to 300 characters, so an empty label or a 301-character one is
                                // left alone.
                                for (View child : (ArrayList<View>) suggestions.ViewHierarchyUtil.getClickableViews(rootView)) {
                                    if (codeless.SensitiveDataUtil.isSensitiveUserData(child)) {
                                        continue;
                                    }
                                    String label = suggestions.ViewHierarchyUtil.getTextOfView(child);
                                    if (label.length() > 0 && label.length() <= 300) {
                                        HashSet attachedViews = suggestions.ViewClickListener.attachedViews;
                                        String localClassName = activity.getLocalClassName();
                                        LogHelper.checkNotNullExpressionValue(localClassName, "");
                                        suggestions.ViewClickListener.Companion.attachListener(child, rootView, localClassName);
                                    }
                                }
                            }
                        } catch (Exception unused) {
                            // failures while scanning the view tree are ignored
                        }
                    } catch (Throwable e) {
                        // Reached for a failed observer check or for Errors; Exceptions thrown
                        // during the scan itself are swallowed by the inner catch.
                        shield.CrashGuard.handleThrowable(suggestions.ViewObserver.class, e);
                    }
                    return;
                }
                return;
            case 2:
                // Cases 2 to 5 only cast the payload and make a single call on it, with no crash
                // guard; case 5 also checks the payload for null first.
                xCKfF_2.WMzi((xCKfF_2) this.payload);
                return;
            case 3:
                da_2.KdKdW_2 newNote = (da_2.KdKdW_2) this.payload;
                da_2 noteStoreManager = da_2.KdKdW;
                newNote.KdKdW();
                return;
            case 4:
                Chmo_2.QG_2 task2 = (Chmo_2.QG_2) this.payload;
                Chmo_2 v = Chmo_2.KdKdW;
                task2.KdKdW();
                return;
            case 5:
                uGk record = (uGk) this.payload;
                int i2 = uGk.da;
                LogHelper.checkNotNullParameter(record, "");
                record.yiYik();
                return;
            case 6:
                dispatch.TaskDispatcher dispatcher = (dispatch.TaskDispatcher) this.payload;
                // The work is not done on this thread: a new ScaleRunnable built with the
                // dispatcher and 12 is submitted to the dispatcher's own executor.
                dispatcher.executor.execute(new ScaleRunnable(dispatcher, 12));
                return;
            case 9:
                ObserveCallable wr = (ObserveCallable) this.payload;
                // Holding the queue's lock keeps other code locking it from changing the queue
                // while it is joined. Each item is followed by the separator, so items a and b
                // with separator ',' are saved as 'a,b,' with a trailing separator; commit()
                // writes synchronously on this thread.
                synchronized (wr.queue) {
                    SharedPreferences.Editor editor = wr.preferences.edit();
                    String queueName = wr.queueName;
                    StringBuilder builder = new StringBuilder();
                    for (String item : wr.queue) {
                        builder.append(item);
                        builder.append(wr.separator);
                    }
                    editor.putString(queueName, builder.toString()).commit();
                }
                return;
            case 10:
                ServiceBinder.BindRequest task3 = (ServiceBinder.BindRequest) this.payload;
                Intent intent = task3.intent;
                intent.getAction();
                // The bind request's task is completed with a null result at once, whatever the
                // intent holds.
                task3.taskSource.trySetResult(null);
                return;
            case 11:
                ReferrerController referrerController = (ReferrerController) this.payload;
                KProperty<Object>[] kPropertyArr = ReferrerController.properties;
                try {
                    core.AppState.COMPANION.getClass();
                    // The advertising ID lookup throws if called on the main thread, so this case
                    // only succeeds when run off it; any failure lands in the catch below.
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(core.AppState.Companion.getInstance().getContext());
                    boolean o = info.isLimitAdTrackingEnabled();
                    prefs.PreferenceProperty sendEventsProperty = referrerController.sendEvents;
                    KProperty<Object> sendEventsMeta = ReferrerController.properties[1];
                    // The limit-ad-tracking flag is written to sendEvents on every run, before the
                    // referrer check, so it is refreshed even when nothing else changes.
                    sendEventsProperty.setValue(o, sendEventsProperty.key);
                    prefs.PreferenceProperty referrerProperty = referrerController.referrerValue;
                    KProperty<Object> referrerMeta = ReferrerController.properties[0];
                    // The flag is cleared only when the stored referrer is empty; only then is the
                    // advertising ID saved as the referrer and sent to the server, so a referrer
                    // that is already set is never replaced. A null ID leaves the referrer as it
                    // is.
                    if (((String) referrerProperty.getValue()).length() <= 0) one = 0;
                    if (one == 0) {
                        String advertisingId = info.getId();
                        if (advertisingId != null) {
                            prefs.PreferenceProperty referrerProperty2 = referrerController.referrerValue;
                            KProperty<Object> o2 = ReferrerController.properties[0];
                            referrerProperty2.setValue(advertisingId, referrerProperty2.key);
                            referrerController.sendReferrerToServer();
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    // Failures are printed and dropped; sendEvents may already have been written
                    // by then.
                    e.printStackTrace();
                    CommonUtils.decodeConstant("");
                    e.getLocalizedMessage();
                    return;
                }
                return;
            case 12:
                EventUploader v2 = (EventUploader) this.payload;
                KProperty<Object>[] uploaderProperties = EventUploader.properties;
                v2.getClass();
                LazyValue<DatabaseManager> lazyManager = DatabaseManager.lazyInstance;
                SmartDatabase database = DatabaseManager.Companion.getInstance().database;

                EventDao dao;
                int itemCount;
                // A null database or DAO counts as zero stored events, which ends the job without
                // touching the network.
                if (database != null && (dao = database.eventDao()) != null) {
                    itemCount = dao.countItems();
                } else {
                    itemCount = 0;
                }

                if (itemCount > 0) {
                    boolean connected;
                    try {
                        core.AppState.COMPANION.getClass();
                        Context context = core.AppState.Companion.getInstance().getContext();
                        String serviceName = CommonUtils.decodeConstant("");
                        // The service found here is cast to ConnectivityManager; a null result
                        // fails the check, and that or a failed cast counts as offline instead of
                        // escaping.
                        Object service = context.getSystemService(serviceName);
                        LogHelper.checkNotNull(service, CommonUtils.decodeConstant(""));
                        ConnectivityManager connectivityManager = (ConnectivityManager) service;

                        // From API 23, any capabilities object for the active network counts as
                        // connected; older versions use NetworkInfo.isConnected().
                        if (Build.VERSION.SDK_INT >= 23) {
                            Network activeNetwork = connectivityManager.getActiveNetwork();
                            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);

                            connected = (capabilities != null);
                        } else {
                            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                            if (networkInfo != null)
                                connected = networkInfo.isConnected();
                            else
                                connected = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        connected = false;
                    }

                    if (connected) {
                        LazyValue<DatabaseManager> lazyManager2 = DatabaseManager.lazyInstance;
                        SmartDatabase database1 = DatabaseManager.Companion.getInstance().database;
                        List items = null;
                        if (database1 != null) {
                            EventDao dao1 = database1.eventDao();
                            if (dao1 != null) {
                                core.AppState.COMPANION.getClass();
                                UploadConfig uploadConfig = core.AppState.Companion.getInstance().uploadConfig;
                                // The batch size comes from the app's upload config, falling back
                                // to 100 when none is set; a missing database or DAO gives an
                                // empty list, which is still posted.
                                items = dao1.getItems(uploadConfig != null ? uploadConfig.batchSize : 100);
                            }
                        }
                        if (items == null) {
                            items = new ArrayList();
                        }
                        textutil.IndexMapping.builderOf(CommonUtils.decodeConstant("")).append(items.size()).append(CommonUtils.decodeConstant("")).append(items);
                        OkHttpClient client = v2.client;
                        BatchRequest batchRequest = new BatchRequest(client, items);
                        String url = batchRequest.getUrl();
                        // A blank URL sets urlBlank to 1, and 1^1 is 0, so url becomes null and no
                        // request is made; a non-blank URL gives 0^1 = 1 and is kept.
                        int urlBlank = (url == null || url.length() == 0) ? 1 : 0;
                        url = (urlBlank ^ 1) == 0 ? null : url;
                        api.UploadResult result;
                        if (url != null) {
                            try {
                                // OkHttp's execute() is synchronous, so this job blocks its thread
                                // for the whole round trip.
                                Response response = client.newCall(new Request.Builder().url(url).addHeader(CommonUtils.decodeConstant(""), batchRequest.getHeaderValue()).post(RequestBody.Companion.create(batchRequest.getBody(), MediaType.Companion.parse(CommonUtils.decodeConstant("")))).build()).execute();
                                try {
                                    ResponseBody body = response.body();
                                    String string = body != null ? body.string() : null;
                                    // A missing or empty body becomes null; a non-empty body must
                                    // parse as JSON, otherwise the JSONException reaches the outer
                                    // catch and the result gets code -99.
                                    int bodyBlank = string == null || string.length() == 0 ? 1 : 0;
                                    string = (bodyBlank ^ 1) != 0 ? string : null;
                                    if (string != null) {
                                        JSONObject jSONObject = new JSONObject(string);
                                        int optInt = jSONObject.optInt(CommonUtils.decodeConstant(""));
                                        String optString = jSONObject.optString(CommonUtils.decodeConstant(""));
                                        result = new api.UploadResult(response.code(), response.message(), optInt, optString);
                                    } else {
                                        result = new api.UploadResult(response.code(), response.message(), -99, CommonUtils.decodeConstant(""));
                                    }
                                } catch (Throwable th) {
                                    // The response is closed on both paths: here before
                                    // rethrowing, and again below after a normal read.
                                    CommonUtils.closeFinally(response, th);
                                    throw th;
                                }
                                CommonUtils.closeFinally(response, null);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                // When no response was read, -99 fills both numeric fields and the
                                // exception message becomes the text.
                                result = new api.UploadResult(-99, "", -99, String.valueOf(e2.getMessage()));
                            }
                        } else {
                            result = new api.UploadResult(-99, "", -99, CommonUtils.decodeConstant(""));
                        }
                        int code = result.code;

                        // The flag is cleared only for a 2xx code such as 204; 199, 300 and the
                        // -99 failures keep it at 1, so the result is only logged.
                        if (200 <= code && code < 300) one = 0;
                        if (one != 0) {
                            CommonUtils.decodeConstant("");
                            result.toString();
                            EventUploader.logResult(CommonUtils.decodeConstant(""), result);
                        } else {
                            CommonUtils.decodeConstant("");
                            items.toString();
                            EventUploader.logResult(CommonUtils.decodeConstant(""), result);
                            // On success the uploaded batch is passed to insertItems on the event
                            // DAO and the job ends; a missing database or DAO skips that step.
                            SmartDatabase database2 = DatabaseManager.Companion.getInstance().database;
                            if (database2 != null) {
                                EventDao dao2 = database2.eventDao();
                                if (dao2 != null) {
                                    dao2.insertItems(items);
                                    return;
                                }
                            }
                            return;
                        }
                        return;
                    }
                }
                // Reached when no events are stored or the device is offline, so no upload is
                // tried.
                CommonUtils.decodeConstant("");
                return;
            case 13:
                GeniusWaveView waveView = (GeniusWaveView) this.payload;
                int i5 = GeniusWaveView.DEFAULT_STATE;
                // Runs from 0 to the view's offsetRange once per second at a constant rate and
                // repeats without end (-1 is ValueAnimator.INFINITE); each frame goes to the
                // update listener built with the view and 2, and nothing here stops it.
                ValueAnimator animator = ValueAnimator.ofInt(0, waveView.offsetRange);
                animator.setDuration((long) 1000);
                animator.setRepeatCount(-1);
                animator.setInterpolator(new LinearInterpolator());

                animator.addUpdateListener(new com.applovin.exoplayer2.ui.KdKdW_2(waveView, 2));
                animator.start();
                return;
            case 14:
                PopupWindow popupWindow = (PopupWindow) this.payload;
                kotlin.reflect.KProperty<Object>[] chartProperties = ChartFragment3.propertyDelegates;
                // Only a popup that is still showing is dismissed, so running this after it has
                // closed does nothing.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return;
                }
                return;
            // The payload must be an AnimatorHolder whose animator is then started; this covers 7,
            // 8 and every other unlisted kind.
            default:
                ((AnimatorHolder) this.payload).animator.start();
                return;
        }
    }

    /**
     * The payload comes first and the kind second, the reverse of the field order.
     */
    public TaskRunner(Object obj, int num) {
        this.taskType = num;
        this.payload = obj;
    }
}
