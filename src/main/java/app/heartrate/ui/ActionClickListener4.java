/*
 * Routes a click to one of two actions chosen by the integer given at construction. Kind 0 shows a
 * new PreferenceToggleFragment dialog through the target's child fragment manager. Any other kind
 * treats the target as a HistoryFragment: it logs click analytics, stamps the click time on its
 * view model, opens the first rate category and requests an ad, passing a DeviceCallback that
 * holds the fragment. The target and kind are final, so one listener instance always performs the
 * same action.
 */
package app.heartrate.ui;

import app.viewmodel.ViewModelHolder;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventParam;
import app.analytics.EventSource;
import app.base.BaseFragment;
import FunctionIds.RateCategory;
import chart.AdManager;
import app.ui.PreferenceToggleFragment;
import app.db.util.CommonUtils;
import app.viewmodel.HistoryViewModel;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 shows the dialog, and any other value runs the history
     * action.
     */
    public final int kind;
    public final BaseFragment target;

    public ActionClickListener4(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    Fragment this$0 = this.target;
                    this$0.getClass();
                    PreferenceToggleFragment dialogFragment = new PreferenceToggleFragment();
                    try {
                        // a dialog that is already attached is not shown again
                        if (dialogFragment.isAdded()) {
                            dialogFragment = null;
                        }
                        if (dialogFragment != null) {
                            // The dialog is shown with a null tag, so it cannot be found again by
                            // tag in the child fragment manager.
                            dialogFragment.show(this$0.getChildFragmentManager(), null);
                        }
                    } catch (Exception e) {
                        // Any failure from show is printed and swallowed, so a bad
                        // fragment-manager state does not crash the click handler.
                        e.printStackTrace();
                    }
                    return;
                }
            default:
                {
                    // Precondition: for any kind other than 0 the target must be a
                    // HistoryFragment, or this cast throws ClassCastException.
                    HistoryFragment historyFragment = (HistoryFragment) this.target;
                    int i = HistoryFragment.INITIAL_TAB;
                    historyFragment.getClass();
                    EventLogger eventLogger = EventLogger.instance;
                    String decodeConstant = CommonUtils.decodeConstant("");
                    ChannelId channelId = ChannelId.DEFAULT;
                    EventAction eventAction = EventAction.CLICK;
                    EventSource eventSource = EventSource.HISTORY;
                    eventLogger.getClass();
                    // The action event is logged before the activity check, so it is recorded even
                    // when the fragment is not attached.
                    EventLogger.logAction(decodeConstant, channelId, eventAction, eventSource);
                    FragmentActivity activity = historyFragment.getActivity();
                    // A null activity means the fragment is detached; the click then stops after
                    // the first event.
                    if (activity != null) {
                        EventLogger.logParam(CommonUtils.decodeConstant(""), channelId, eventAction, EventParam.VALUE);
                        ViewModelHolder viewModel = historyFragment.viewModel;
                        if (viewModel != null) {
                            // Stores the click time in wall-clock milliseconds, but only when the
                            // fragment already has a view model.
                            viewModel.lastClickTime = System.currentTimeMillis();
                        }
                        historyFragment.openCategory(RateCategory.FIRST, 1, 0);
                        // The category is opened before the ad request, not inside the ad
                        // callback.
                        AdManager.showAd(AdManager.Config.getDefault(), activity, CommonUtils.decodeConstant(""),
                                new DeviceCallback(historyFragment));
                    }
                    return;
                }
        }
    }
}
