/*
 * One adapter class serves as an Android activity-result callback, a Play Services continuation,
 * completion listener and success continuation, and an OkHttp event-listener factory. Each method
 * casts target to the type it needs. onActivityResult and then(Object) also switch on kind to pick
 * a branch, while onComplete, then(Task) and create ignore kind. A kind therefore only works with
 * the target type and result type its branch expects; a mismatch fails with ClassCastException
 * when the callback fires. Most permission branches log a result event and, on a grant, dismiss a
 * dialog or refresh the shared PermissionManager.
 */
package app.crashreport;

import actions.ActivityAction;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;

import app.binding.CameraBinding;

import callbacks.MultiContinuation;

import chart.AdConfigFetchTask;
import chart.AdManager;
import chart.AlarmController;

import config.ConfigClient;

import configdata.ConfigSnapshot;

import tasks.CoroutineLauncher;

import dispatch.AppDispatchers;

import manager.PermissionManager;

import permissions.PermissionResult;
import permissions.SpecialPermissionType;
import permissions.SpecialAccessChecks;

import app.heartrate.ui.BaseBindingFragment;
import app.heartrate.ui.BmiFragment;
import app.heartrate.ui.ChartFragment3;
import app.heartrate.ui.HomeFragment;

import app.db.util.CommonUtils;

import app.viewmodel.HealthTrackerViewModel;
import app.viewmodel.MeasureAutoViewModel;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.loper7.date_time_picker.number_picker.NumberPicker;
import com.taldaren.heartratepro.manage.view.act.HeartClockActivity;
import com.taldaren.heartratepro.manage.view.act.MainActivity;
import com.taldaren.heartratepro.manage.view.act.MeasureAutoActivity;

import java.util.Objects;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

public final class CallbackAdapter implements Continuation, SuccessContinuation, NumberPicker.XcZs5Z6_2,
        androidx.activity.result.ActivityResultCallback<Object>, OnCompleteListener,
        EventListener.Factory {

    /** Selects which of the bundled callbacks this instance performs. */
    public final int kind;

    /** The object the selected callback works on. */
    public final Object target;

    /**
     * Target comes first and kind second; nothing is checked here, so a wrong pairing only shows
     * up when a callback fires.
     */
    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The type of the result object depends on the branch: most branches expect a
        // PermissionResult, kind 6 expects a Boolean and kind 8 expects an ActivityResult.
        switch (this.kind) {
            // A granted result dismisses the activity's permission dialog if one is shown, calls
            // onPermissionGranted and initialises alarms. A null or denied result still
            // initialises alarms when canScheduleExactAlarms2 returns true, and otherwise only
            // logs.
            case 4:
                HeartClockActivity heartClockActivity = (HeartClockActivity) this.target;
                PermissionResult permissionResult = (PermissionResult) obj;
                if (permissionResult != null && permissionResult.granted) {
                    EventLogger.log(ChannelId.PERMISSION, EventAction.RESULT, CommonUtils.decodeConstant(""), null);
                    DialogFragment dialog = heartClockActivity.permissionDialog;
                    if (dialog != null) {
                        dialog.dismissAllowingStateLoss();
                    }
                    heartClockActivity.onPermissionGranted();
                    AlarmController.AlarmControllerHolder.getInstance().initAlarm();
                    return;
                }
                // Alarms may still be scheduled when exact alarms are allowed without the permission
                if (SpecialAccessChecks.canScheduleExactAlarms2()) {
                    EventLogger.log(ChannelId.PERMISSION, EventAction.RESULT, CommonUtils.decodeConstant(""), null);
                    AlarmController.AlarmControllerHolder.getInstance().initAlarm();
                    return;
                }
                EventLogger.log(ChannelId.PERMISSION, EventAction.RESULT, CommonUtils.decodeConstant(""), null);
                return;
            // A granted result dismisses the activity's permission dialog if present and refreshes
            // PermissionManager; a null or denied result only logs.
            case 5:
                MainActivity mainActivity = (MainActivity) this.target;
                PermissionResult permissionResult2 = (PermissionResult) obj;
                if (permissionResult2 != null && permissionResult2.granted) {
                    EventLogger.log(ChannelId.PERMISSION, EventAction.RESULT, CommonUtils.decodeConstant(""), null);
                    DialogFragment dialog2 = mainActivity.permissionDialog;
                    if (dialog2 != null) {
                        dialog2.dismissAllowingStateLoss();
                    }
                    PermissionManager.Companion.getInstance().refresh();
                    return;
                }
                EventLogger.log(ChannelId.PERMISSION, EventAction.RESULT, CommonUtils.decodeConstant(""), null);
                return;
            // A true result posts ActivityAction kind 1 to the binding's root view, so it runs
            // later on the UI thread rather than inside this callback. A false result, or a
            // missing binding or root view, does nothing.
            case 6:
                MeasureAutoActivity measureAutoActivity = (MeasureAutoActivity) this.target;
                Boolean isAllSuccess = (Boolean) obj;
                if (isAllSuccess) {
                    CameraBinding cameraBinding = (CameraBinding) measureAutoActivity.binding;
                    if (cameraBinding != null) {
                        View view = cameraBinding.getRoot();
                        if (view != null) {
                            view.post(new ActivityAction(measureAutoActivity, 1));
                        }
                    }
                }
                return;
            // Target is unused here; a grant refreshes PermissionManager and anything else only
            // logs. Kind 13 repeats this exact behaviour.
            case 7:
                PermissionResult permissionResult3 = (PermissionResult) obj;
                if (permissionResult3 != null && permissionResult3.granted) {
                    EventLogger.log(ChannelId.PERMISSION, EventAction.RESULT, CommonUtils.decodeConstant(""), null);
                    PermissionManager.Companion.getInstance().refresh();
                    return;
                }
                EventLogger.log(ChannelId.PERMISSION, EventAction.RESULT, CommonUtils.decodeConstant(""), null);
                return;
            case 8:
                BmiFragment bmiFragment = (BmiFragment) this.target;
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
                // -1 is Activity.RESULT_OK, so the returned Intent reaches handleIntent only when
                // the launched activity reported success; other result codes are ignored.
                if (activityResult.getResultCode() == -1) {
                    bmiFragment.handleIntent(activityResult.getData());
                }
                return;
            case 9:
                ChartFragment3 chartFragment = (ChartFragment3) this.target;
                PermissionResult permissionResult4 = (PermissionResult) obj;
                if (permissionResult4 != null) {
                    SpecialPermissionType type = permissionResult4.type;
                    if (type != null) {
                        // The choice follows the enum's declaration order. Ordinal 0 with a grant
                        // opens auto measuring through the fragment's view model, but a denial at
                        // ordinal 0 is neither logged nor acted on. Ordinals 1 and 2 log and
                        // refresh PermissionManager on a grant, or only log on a denial. Any other
                        // ordinal, a null result or a null type does nothing.
                        int ordinal = type.ordinal();
                        if (ordinal != 0) {
                            if (ordinal == 1 || ordinal == 2) {
                                if (permissionResult4.granted) {
                                    EventLogger.log(ChannelId.PERMISSION, EventAction.RESULT, CommonUtils.decodeConstant(""), null);
                                    PermissionManager.Companion.getInstance().refresh();
                                } else {
                                    EventLogger.log(ChannelId.PERMISSION, EventAction.RESULT, CommonUtils.decodeConstant(""), null);
                                }
                            }
                        } else if (permissionResult4.granted) {
                            HealthTrackerViewModel healthTrackerViewModel = (HealthTrackerViewModel) chartFragment.viewModel;
                            if (healthTrackerViewModel != null) {
                                healthTrackerViewModel.openAutoMeasure();
                            }
                        }
                    }
                }
                return;
            case 10:
                HomeFragment homeFragment = (HomeFragment) this.target;
                PermissionResult permissionResult5 = (PermissionResult) obj;
                if (permissionResult5 != null) {
                    // A null result leaves the fragment untouched and unlogged; a grant also calls
                    // openMeasureAuto when the view model exists.
                    if (permissionResult5.granted) {
                        EventLogger.log(ChannelId.PERMISSION, EventAction.RESULT, CommonUtils.decodeConstant(""), null);
                        MeasureAutoViewModel measureAutoViewModel = (MeasureAutoViewModel) homeFragment.viewModel;
                        if (measureAutoViewModel != null) {
                            measureAutoViewModel.openMeasureAuto();
                        }
                    } else {
                        EventLogger.log(ChannelId.PERMISSION, EventAction.RESULT, CommonUtils.decodeConstant(""), null);
                    }
                }
                return;
            case 13:
                PermissionResult permissionResult6 = (PermissionResult) obj;
                if (permissionResult6 != null && permissionResult6.granted) {
                    EventLogger.log(ChannelId.PERMISSION, EventAction.RESULT, CommonUtils.decodeConstant(""), null);
                    PermissionManager.Companion.getInstance().refresh();
                    return;
                }
                EventLogger.log(ChannelId.PERMISSION, EventAction.RESULT, CommonUtils.decodeConstant(""), null);
                return;
            // Every kind not listed above lands here and treats target as a BaseBindingFragment.
            // It follows the same steps as the HeartClockActivity branch: act on a grant, fall
            // back on the exact-alarm check, or only log.
            default:
                BaseBindingFragment fragment = (BaseBindingFragment) this.target;
                PermissionResult permissionResult7 = (PermissionResult) obj;
                if (permissionResult7 != null && permissionResult7.granted) {
                    EventLogger.log(ChannelId.PERMISSION, EventAction.RESULT, CommonUtils.decodeConstant(""), null);
                    DialogFragment dialog3 = fragment.permissionDialog;
                    if (dialog3 != null) {
                        dialog3.dismissAllowingStateLoss();
                    }
                    fragment.onPermissionGranted();
                    AlarmController.AlarmControllerHolder.getInstance().initAlarm();
                    return;
                }
                if (SpecialAccessChecks.canScheduleExactAlarms2()) {
                    EventLogger.log(ChannelId.PERMISSION, EventAction.RESULT, CommonUtils.decodeConstant(""), null);
                    AlarmController.AlarmControllerHolder.getInstance().initAlarm();
                    return;
                }
                EventLogger.log(ChannelId.PERMISSION, EventAction.RESULT, CommonUtils.decodeConstant(""), null);
                return;
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Only a successful task starts the ad config fetch, launched in the manager's scope on
        // the background dispatcher; a failed or cancelled task is ignored.
        AdManager adManager = (AdManager) this.target;
        if (task.isSuccessful()) {
            CoroutineLauncher.launch(adManager.scope, AppDispatchers.BACKGROUND, null, new AdConfigFetchTask(adManager, null), 2);
        }
    }

    @Override
    public final Object then(Task task) {
        // Mirrors the finished task into the completion source. trySetResult and trySetException
        // leave an already completed source unchanged instead of throwing, so a later second
        // outcome is dropped.
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
        } else {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            taskCompletionSource.trySetException(exception);
        }
        return null;
    }

    @Override
    public final Task then(Object obj) {
        switch (this.kind) {
            case 1:
                ConfigClient configClient = (ConfigClient) this.target;
                // Both tasks are read from their holders at this moment. whenAllComplete waits for
                // both whether they succeed or fail, and then MultiContinuation kind 10 runs on
                // the client's executor with the client and both tasks; the incoming value is
                // ignored.
                Task<ConfigSnapshot> fetchedTask = configClient.fetchedConfigs.get();
                Task<ConfigSnapshot> activatedTask = configClient.activatedConfigs.get();
                return Tasks.whenAllComplete(fetchedTask, activatedTask)
                        .continueWithTask(configClient.executor, new MultiContinuation(10, configClient, fetchedTask, activatedTask));
            default:
                // Any other kind ignores the incoming value and returns an already completed task
                // holding target.
                com.google.firebase.remoteconfig.internal.KdKdW_2.KdKdW_3 response = (com.google.firebase.remoteconfig.internal.KdKdW_2.KdKdW_3) this.target;
                return Tasks.forResult(response);
        }
    }

    @Override
    public final EventListener create(Call call) {
        return (EventListener) this.target;
    }
}
