/*
 * Runs the launch screen: it decides whether a progress animation should be cut short, records
 * where the launch came from, and asks for consent before moving on. The constructor reads the
 * animation config to set skipAnimation, then handleIntent copies the launch intent into
 * statusText, launchMode and the shared GroupKey instance, logs analytics events and publishes
 * date strings through LiveData. requestConsent resets startTimeMillis and clears isFinished.
 * reportElapsedTime later logs the seconds since then and publishes isFinished, and
 * restartAnimation shortens a running progressAnimator. navigateToNext picks the next screen from
 * a stored preference and passes statusText along.
 */
package app.viewmodel;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.lifecycle.MutableLiveData;

import RecordExtensions.RecordInfo;
import RecordExtensions.StatusText;
import StringExtensions.Preference;
import StringExtensions.UtlisessxKt;
import base.ActivityLauncher;
import consent.ConsentInfo;
import consent.DebugSettings;
import consent.RequestParams;
import core.AppManager;
import env.Environment;
import handlers.IndexedHandler;
import lambdas.IndexedCallback;
import model.AnimationConfig;
import model.AnimationSetting;
import prefs.DebugConfig;
import app.core.AppContext;
import session.GroupKey;
import settings.ConfigRepository;
import state.StateHolder;
import text.Encodings;
import text.StringMatcher;

import com.google.android.gms.internal.consent_sdk.zzc;
import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.view.act.HeartLanguageActivity;
import com.taldaren.heartratepro.manage.view.act.MainActivity;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import app.db.util.CommonUtils;

/**
 * Extends ActivityLauncher, which supplies statusText, getSourceType, startActivity and the
 * default handleIntent used below.
 */
public final class LaunchViewModel extends ActivityLauncher {
    public final String analyticsTag = CommonUtils.decodeConstant("");
    public final Preference firstLaunch = Preference.create(AppContext.INSTANCE, CommonUtils.decodeConstant(""), Boolean.TRUE);
    /**
     * Time restartAnimation gives a running animation to reach 100 when it speeds it up.
     */
    public final long shortDelayMillis = 2000L;
    /**
     * Total run time restartAnimation assumes for the animation when it works out how much time is
     * left.
     */
    public long animationTimeoutMillis = 8000L;
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> isFinished = new MutableLiveData<>();
    public MutableLiveData<Integer> progressValue = new MutableLiveData<>();
    public MutableLiveData<Boolean> consentState = new MutableLiveData<>();
    public MutableLiveData<String> dateText = new MutableLiveData<>();
    public MutableLiveData<String> yearText = new MutableLiveData<>();
    public MutableLiveData<String> dateTimeText = new MutableLiveData<>();
    /**
     * Set true by the constructor and reportElapsedTime, and false while requestConsent starts a
     * request.
     */
    public boolean isActive;
    public boolean skipAnimation;
    /**
     * Only restartAnimation reads this, and it casts the animated value to Integer, so it must be
     * an int animator; while it is null, restartAnimation does nothing.
     */
    public ValueAnimator progressAnimator;
    /**
     * Once true, restartAnimation returns at once and reportElapsedTime publishes false to
     * isFinished.
     */
    public boolean animationFinished;
    public int launchMode;
    /**
     * Reset by requestConsent, so the elapsed time that is reported counts from the consent
     * request rather than from construction.
     */
    public long startTimeMillis;

    public LaunchViewModel() {
        this.isLoading.setValue(Boolean.FALSE);
        this.isFinished.setValue(Boolean.FALSE);
        AppManager.Companion.getInstance();
        AnimationConfig animationConfig = ConfigRepository.Companion.getInstance().getAnimationConfig();
        boolean skip;
        if (animationConfig != null) {
            StateHolder.Companion.getInstance();
            // Environment.usePrimary decides which of the two settings applies to this run.
            AnimationSetting setting = Environment.usePrimary() ? animationConfig.primary : animationConfig.secondary;
            // The animation only plays when the active setting's mode is something other than 1
            skip = setting == null || setting.mode == 1;
        } else {
            // With no animation config at all, the animation is skipped.
            skip = true;
        }
        this.skipAnimation = skip;
        // Heart rate is the default type until handleIntent reads one from the intent.
        this.launchMode = RecordExtensions.RecordExtensions.HEART_RATE.type;
        this.isActive = true;
        this.startTimeMillis = System.currentTimeMillis();
    }

    // Drives a running progress animation to 100, at once or within the short delay
    public final void restartAnimation() {
        if (this.animationFinished) {
            return;
        }
        // Read into a local so the null check and the later calls all use the same animator.
        ValueAnimator progressAnimator = this.progressAnimator;
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            return;
        }
        // Skipping uses a zero duration, so the bar jumps straight from its current value to 100.
        if (this.skipAnimation) {
            progressAnimator.pause();
            // Pausing first and restarting from the current animated value keeps the bar moving
            // forward instead of going back to its first start value.
            progressAnimator.setIntValues((Integer) progressAnimator.getAnimatedValue(), 100);
            progressAnimator.setDuration(0L);
            progressAnimator.start();
        } else if (this.animationTimeoutMillis - progressAnimator.getCurrentPlayTime() >= this.shortDelayMillis) {
            progressAnimator.pause();
            progressAnimator.setIntValues((Integer) progressAnimator.getAnimatedValue(), 100);
            progressAnimator.setDuration(this.shortDelayMillis);
            progressAnimator.start();
        }
    }

    public final void reportElapsedTime() {
        String eventName = CommonUtils.decodeConstant("");
        // Integer division drops the fraction, so 7900 ms gives 7 and 12500 ms gives 12.
        int seconds = (int) ((System.currentTimeMillis() - this.startTimeMillis) / 1000);
        // Counts above 10 seconds are all logged under one fixed label; 10 or less is logged as
        // the number itself.
        String duration = seconds > 10 ? CommonUtils.decodeConstant("") : String.valueOf(seconds);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put(app.analytics.EventLogger.KEY_DURATION, duration);
        app.analytics.EventLogger.log(app.analytics.ChannelId.SPLASH, app.analytics.EventAction.REQUEST, eventName, params);
        // isFinished receives the inverse of animationFinished.
        boolean finished = !this.animationFinished;
        this.isActive = true;
        this.isFinished.setValue(finished);
    }

    @Override
    public final void handleIntent(Intent intent) {
        String stringExtra = intent.getStringExtra(CommonUtils.decodeConstant(""));
        // Any non-empty value for this extra marks the launch as a push, and the superclass
        // handling of the intent is then skipped.
        if (stringExtra != null && stringExtra.length() != 0) {
            this.statusText = StatusText.PUSH.code;
        } else {
            super.handleIntent(intent);
        }
        // These values go into the shared GroupKey instance, so other code reading it sees the
        // record from this launch; a missing id becomes -1.
        GroupKey.Companion.getInstance().recordInfo = (RecordInfo) intent.getSerializableExtra(CommonUtils.decodeConstant(""));
        GroupKey.Companion.getInstance().recordId = intent.getIntExtra(CommonUtils.decodeConstant(""), -1);
        // With no type in the intent, launchMode stays at heart rate.
        this.launchMode = intent.getIntExtra(CommonUtils.decodeConstant(""), RecordExtensions.RecordExtensions.HEART_RATE.type);
        // The preference starts true, so this show event is sent only on the first launch before
        // it is set to false.
        if ((Boolean) this.firstLaunch.getValue()) {
            this.firstLaunch.setValue(Boolean.FALSE);
            app.analytics.EventLogger.log(app.analytics.ChannelId.SPLASH, app.analytics.EventAction.SHOW, CommonUtils.decodeConstant(""), null);
        }
        // Runs after statusText is settled, so the origin and source it logs match this intent.
        logEvent(CommonUtils.decodeConstant(""));
        int source = this.statusText;
        // At most one enter event is logged, chosen by statusText; a code that matches none of
        // these logs nothing.
        if (source == StatusText.NOTIFICATION.code) {
            app.analytics.EventLogger.log(app.analytics.ChannelId.SPLASH, app.analytics.EventAction.ENTER, CommonUtils.decodeConstant(""), null);
        } else if (source == StatusText.REMINDER.code) {
            app.analytics.EventLogger.log(app.analytics.ChannelId.SPLASH, app.analytics.EventAction.ENTER, CommonUtils.decodeConstant(""), null);
        } else if (source == StatusText.ALARM.code) {
            app.analytics.EventLogger.log(app.analytics.ChannelId.SPLASH, app.analytics.EventAction.ENTER, CommonUtils.decodeConstant(""), null);
        } else if (source == StatusText.SHORTCUT.code) {
            app.analytics.EventLogger.log(app.analytics.ChannelId.SPLASH, app.analytics.EventAction.ENTER, CommonUtils.decodeConstant(""), null);
        } else if (source == StatusText.WIDGET.code) {
            app.analytics.EventLogger.log(CommonUtils.decodeConstant(""), app.analytics.ChannelId.SPLASH, app.analytics.EventAction.ENTER, app.analytics.RepeatMode.WIDGET);
        } else if (source == StatusText.SMALL_WIDGET.code) {
            // For the widget sizes and toolbar, the event also names the record type; a launchMode
            // other than these four types logs no enter event.
            if (this.launchMode == RecordExtensions.RecordExtensions.HEART_RATE.type) {
                app.analytics.EventLogger.log(CommonUtils.decodeConstant(""), app.analytics.ChannelId.SPLASH, app.analytics.EventAction.ENTER, app.analytics.RepeatMode.SMALL_WIDGET, app.analytics.RepeatMode.HEART_RATE);
            } else if (this.launchMode == RecordExtensions.RecordExtensions.BLOOD_PRESSURE.type) {
                app.analytics.EventLogger.log(CommonUtils.decodeConstant(""), app.analytics.ChannelId.SPLASH, app.analytics.EventAction.ENTER, app.analytics.RepeatMode.SMALL_WIDGET, app.analytics.RepeatMode.BLOOD_PRESSURE);
            } else if (this.launchMode == RecordExtensions.RecordExtensions.BLOOD_SUGAR.type) {
                app.analytics.EventLogger.log(CommonUtils.decodeConstant(""), app.analytics.ChannelId.SPLASH, app.analytics.EventAction.ENTER, app.analytics.RepeatMode.SMALL_WIDGET, app.analytics.RepeatMode.BLOOD_SUGAR);
            } else if (this.launchMode == RecordExtensions.RecordExtensions.BMI.type) {
                app.analytics.EventLogger.log(CommonUtils.decodeConstant(""), app.analytics.ChannelId.SPLASH, app.analytics.EventAction.ENTER, app.analytics.RepeatMode.SMALL_WIDGET, app.analytics.RepeatMode.BMI);
            }
        } else if (source == StatusText.MEDIUM_WIDGET.code) {
            if (this.launchMode == RecordExtensions.RecordExtensions.HEART_RATE.type) {
                app.analytics.EventLogger.log(CommonUtils.decodeConstant(""), app.analytics.ChannelId.SPLASH, app.analytics.EventAction.ENTER, app.analytics.RepeatMode.MEDIUM_WIDGET, app.analytics.RepeatMode.HEART_RATE);
            } else if (this.launchMode == RecordExtensions.RecordExtensions.BLOOD_PRESSURE.type) {
                app.analytics.EventLogger.log(CommonUtils.decodeConstant(""), app.analytics.ChannelId.SPLASH, app.analytics.EventAction.ENTER, app.analytics.RepeatMode.MEDIUM_WIDGET, app.analytics.RepeatMode.BLOOD_PRESSURE);
            } else if (this.launchMode == RecordExtensions.RecordExtensions.BLOOD_SUGAR.type) {
                app.analytics.EventLogger.log(CommonUtils.decodeConstant(""), app.analytics.ChannelId.SPLASH, app.analytics.EventAction.ENTER, app.analytics.RepeatMode.MEDIUM_WIDGET, app.analytics.RepeatMode.BLOOD_SUGAR);
            } else if (this.launchMode == RecordExtensions.RecordExtensions.BMI.type) {
                app.analytics.EventLogger.log(CommonUtils.decodeConstant(""), app.analytics.ChannelId.SPLASH, app.analytics.EventAction.ENTER, app.analytics.RepeatMode.MEDIUM_WIDGET, app.analytics.RepeatMode.BMI);
            }
        } else if (source == StatusText.LARGE_WIDGET.code) {
            if (this.launchMode == RecordExtensions.RecordExtensions.HEART_RATE.type) {
                app.analytics.EventLogger.log(CommonUtils.decodeConstant(""), app.analytics.ChannelId.SPLASH, app.analytics.EventAction.ENTER, app.analytics.RepeatMode.LARGE_WIDGET, app.analytics.RepeatMode.HEART_RATE);
            } else if (this.launchMode == RecordExtensions.RecordExtensions.BLOOD_PRESSURE.type) {
                app.analytics.EventLogger.log(CommonUtils.decodeConstant(""), app.analytics.ChannelId.SPLASH, app.analytics.EventAction.ENTER, app.analytics.RepeatMode.LARGE_WIDGET, app.analytics.RepeatMode.BLOOD_PRESSURE);
            } else if (this.launchMode == RecordExtensions.RecordExtensions.BLOOD_SUGAR.type) {
                app.analytics.EventLogger.log(CommonUtils.decodeConstant(""), app.analytics.ChannelId.SPLASH, app.analytics.EventAction.ENTER, app.analytics.RepeatMode.LARGE_WIDGET, app.analytics.RepeatMode.BLOOD_SUGAR);
            } else if (this.launchMode == RecordExtensions.RecordExtensions.BMI.type) {
                app.analytics.EventLogger.log(CommonUtils.decodeConstant(""), app.analytics.ChannelId.SPLASH, app.analytics.EventAction.ENTER, app.analytics.RepeatMode.LARGE_WIDGET, app.analytics.RepeatMode.BMI);
            }
        } else if (source == StatusText.TOOLBAR.code) {
            if (this.launchMode == RecordExtensions.RecordExtensions.HEART_RATE.type) {
                app.analytics.EventLogger.log(CommonUtils.decodeConstant(""), app.analytics.ChannelId.SPLASH, app.analytics.EventAction.ENTER, app.analytics.RepeatMode.TOOLBAR_HEART_RATE);
            } else if (this.launchMode == RecordExtensions.RecordExtensions.BLOOD_PRESSURE.type) {
                app.analytics.EventLogger.log(CommonUtils.decodeConstant(""), app.analytics.ChannelId.SPLASH, app.analytics.EventAction.ENTER, app.analytics.RepeatMode.TOOLBAR_BLOOD_PRESSURE);
            } else if (this.launchMode == RecordExtensions.RecordExtensions.BLOOD_SUGAR.type) {
                app.analytics.EventLogger.log(CommonUtils.decodeConstant(""), app.analytics.ChannelId.SPLASH, app.analytics.EventAction.ENTER, app.analytics.RepeatMode.TOOLBAR_BLOOD_SUGAR);
            } else if (this.launchMode == RecordExtensions.RecordExtensions.BMI.type) {
                app.analytics.EventLogger.log(CommonUtils.decodeConstant(""), app.analytics.ChannelId.SPLASH, app.analytics.EventAction.ENTER, app.analytics.RepeatMode.TOOLBAR_BMI);
            }
        } else if (source == StatusText.PUSH.code) {
            app.analytics.EventLogger.log(app.analytics.ChannelId.SPLASH, app.analytics.EventAction.ENTER, CommonUtils.decodeConstant(""), null);
        }
        Calendar instance = Calendar.getInstance();
        this.dateText.setValue(UtlisessxKt.getTimeForString(instance.getTimeInMillis(), CommonUtils.decodeConstant("")));
        // Calendar field 1 is YEAR.
        this.yearText.setValue(String.valueOf(instance.get(1)));
        StringBuilder builder = new StringBuilder()
                .append(UtlisessxKt.getTimeForString(instance.getTimeInMillis(), CommonUtils.decodeConstant(""))).append(" ");
        // Calendar field 7 is DAY_OF_WEEK, which runs 1 to 7 starting at Sunday.
        int dayOfWeek = instance.get(7);
        String[] weekdays = AppContext.getStringArray(R.array.e);
        String dayName;
        switch (dayOfWeek) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // The string array is indexed from 0, so Wednesday (4) reads entry 3; the array
                // therefore has to list days starting from Sunday.
                dayName = weekdays[dayOfWeek - 1];
                break;
            // Any value outside 1 to 7 leaves the day name empty instead of indexing past the
            // array.
            default:
                dayName = "";
                break;
        }
        this.dateTimeText.setValue(builder.append(dayName).toString());
    }

    public final void navigateToNext() {
        // Defaults to false, so until this preference has been set the user is sent to
        // HeartLanguageActivity.
        Preference languageSelected = Preference.create(AppContext.INSTANCE, CommonUtils.decodeConstant(""), Boolean.FALSE);
        Intent intent = new Intent();
        // The launch source goes on to the next screen as an extra, together with a flag that is
        // always true.
        intent.putExtra(CommonUtils.decodeConstant(""), this.statusText);
        intent.putExtra(CommonUtils.decodeConstant(""), true);
        startActivity(intent, ((Boolean) languageSelected.getValue()).booleanValue() ? MainActivity.class : HeartLanguageActivity.class, true);
    }

    public final void requestConsent(Activity activity) {
        try {
            CommonUtils.decodeConstant("");
            // Resets the clock that reportElapsedTime measures from.
            this.startTimeMillis = System.currentTimeMillis();
            app.analytics.EventLogger.log(app.analytics.ChannelId.SPLASH, app.analytics.EventAction.REQUEST, CommonUtils.decodeConstant(""), null);
            DebugSettings debugSettings = null;
            // Marks the screen as waiting: isActive and isFinished stay false until
            // reportElapsedTime sets them.
            this.isActive = false;
            this.isFinished.setValue(Boolean.FALSE);
            if (DebugConfig.debug) {
                // Registers this device for consent testing by a hash of its id
                DebugSettings.Builder builder = new DebugSettings.Builder(activity);
                // Sets a fixed test geography on the debug settings before the device is added.
                builder.geography = 1;
                String secureSetting = Settings.Secure.getString(activity.getContentResolver(),
                        CommonUtils.decodeConstant(""));
                // Falls back to a fixed id when the secure setting is missing or the device name
                // matches a fixed pattern.
                String deviceId = secureSetting == null || StringMatcher.matches(Build.DEVICE, CommonUtils.decodeConstant(""), false)
                        ? CommonUtils.decodeConstant("") : secureSetting;
                MessageDigest digest = MessageDigest.getInstance(CommonUtils.decodeConstant(""));
                digest.update(deviceId.getBytes(Encodings.CHARSET));
                // Signum 1 makes BigInteger treat the digest as a positive number, so a leading
                // byte with its high bit set does not give a negative value.
                String hashedId = String.format(Locale.US, CommonUtils.decodeConstant(""), new BigInteger(1, digest.digest()));
                builder.testDeviceIds.add(hashedId);
                debugSettings = builder.build();
            }
            // Outside debug builds debugSettings stays null and the request is built without test
            // settings.
            RequestParams.Builder paramsBuilder = new RequestParams.Builder();
            paramsBuilder.debugSettings = debugSettings;
            RequestParams params = new RequestParams(paramsBuilder);
            // Gets the consent information object for this activity, which is then passed into the
            // callback as well.
            ConsentInfo consentInfo = zzc.zza(activity).zzb();
            // The two listener objects receive the outcome of the update; each pairs this view
            // model with a fixed index.
            consentInfo.requestConsentInfoUpdate(activity, params, new IndexedCallback(11, this, activity, consentInfo),
                    new IndexedHandler(this, 28));
        } catch (Throwable thrown) {
            // MessageDigest.getInstance can throw a checked exception, and sneakyThrow passes it
            // on unchanged without this method having to declare it.
            throw sneakyThrow(thrown);
        }
    }

    public final void logEvent(String eventName) {
        int source = this.statusText;
        // Only launcher and relaunch codes count as organic; every other source, push included, is
        // logged as external.
        app.analytics.RepeatMode origin = source != StatusText.LAUNCHER.code && source != StatusText.RELAUNCH.code
                ? app.analytics.RepeatMode.EXTERNAL : app.analytics.RepeatMode.ORGANIC;
        RecordExtensions.StatusText sourceType = getSourceType();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put(app.analytics.EventLogger.KEY_ORIGIN, origin.name());
        // The source label comes from the superclass's getSourceType, not from the raw statusText
        // code.
        params.put(app.analytics.EventLogger.KEY_SOURCE, sourceType.label);
        app.analytics.EventLogger.log(app.analytics.ChannelId.SPLASH, app.analytics.EventAction.SHOW, eventName, params);
    }

    // Rethrows any throwable unchanged, checked ones included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at run time, so this cast checks nothing and the original
        // throwable is thrown as it is; the RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
