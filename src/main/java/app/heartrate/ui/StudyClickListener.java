/*
 * Dispatches three kinds of click on the HomeFragment, chosen by the integer given at
 * construction. Kind 0 logs a click. If SpecialAccessChecks reports the permission, it asks the
 * MeasureAutoViewModel to open automatic measuring; otherwise it launches the fragment's result
 * launcher with the camera permission type. Kind 1 launches that request directly. Any other kind
 * logs a click and starts MeasureStudyActivity with a source extra.
 */
package app.heartrate.ui;

import permissions.SpecialPermissionType;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventParam;
import app.db.util.CommonUtils;
import app.viewmodel.MeasureAutoViewModel;
import permissions.SpecialAccessChecks;

import com.taldaren.heartratepro.manage.view.act.MeasureStudyActivity;

public final class StudyClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 checks access first, 1 requests the permission, and any
     * other value opens the study screen.
     */
    public final int kind;
    public final HomeFragment target;

    public StudyClickListener(HomeFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    HomeFragment homeFragment = this.target;
                    int i = HomeFragment.INITIAL_TAB;
                    EventLogger eventLogger = EventLogger.instance;
                    String decodeConstant = CommonUtils.decodeConstant("");
                    ChannelId channelId = ChannelId.DEFAULT;
                    EventAction eventAction = EventAction.CLICK;
                    eventLogger.getClass();
                    // Logged before the access check, so the click is counted whichever branch
                    // follows.
                    EventLogger.logEvent(channelId, eventAction, decodeConstant, null);
                    SpecialAccessChecks.instance.getClass();
                    // With access granted, measuring opens at once. Otherwise the request goes
                    // through the launcher, and its result is handled where that launcher was
                    // registered.
                    if (SpecialAccessChecks.hasPermission()) {
                        MeasureAutoViewModel measureAutoViewModel = homeFragment.viewModel;
                        // Without a view model nothing opens, even though access was granted.
                        if (measureAutoViewModel != null) {
                            measureAutoViewModel.openMeasureAuto();
                        }
                    } else {
                        homeFragment.resultLauncher.launch(SpecialPermissionType.CAMERA);
                    }
                    return;
                }
            case 1:
                // Requests the camera permission with no logging and no access check first.
                this.target.resultLauncher.launch(SpecialPermissionType.CAMERA);
                return;
            default:
                {
                    Fragment homeFragment = this.target;
                    int i = HomeFragment.INITIAL_TAB;
                    homeFragment.getClass();
                    EventLogger eventLogger = EventLogger.instance;
                    String decodeConstant = CommonUtils.decodeConstant("");
                    ChannelId channelId = ChannelId.DEFAULT;
                    EventAction eventAction = EventAction.CLICK;
                    eventLogger.getClass();
                    EventLogger.logEvent(channelId, eventAction, decodeConstant, null);
                    Context activity = homeFragment.getActivity();
                    // Without an attached activity there is no Context to build the Intent, so
                    // nothing starts.
                    if (activity != null) {
                        int requestCode = MeasureStudyActivity.REQUEST_CODE;
                        String source = EventParam.SOURCE.value;
                        Intent intent = new Intent(activity, MeasureStudyActivity.class);
                        // Attaches the value of EventParam.SOURCE as a string extra under the
                        // decoded key.
                        intent.putExtra(CommonUtils.decodeConstant(""), source);
                        // Started with startActivity, so no result is delivered back to this
                        // fragment.
                        activity.startActivity(intent);
                    }
                    return;
                }
        }
    }
}
