/*
 * One click listener is shared by four buttons, selected by mode, with target and extra holding
 * the two objects each mode casts to. Mode 0 steps a guide pager forward, or on the last page logs
 * an event and leaves through an interstitial ad or the view model. Mode 1 closes a tag picker and
 * reports the first selected item, and mode 2 closes a wheel picker and reports the entry under
 * the wheel. Any other mode logs for ad-type records, cancels through the confirm listener and
 * closes the dialog.
 */
package app.heart.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import ads.InterstitialAdController;
import app.adapters.ColorLabelAdapter;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.binding.BaseGeniusPointBinding;
import app.cache.model.RecordEntity;
import app.data.ConfirmModel;
import app.data.RecordType;
import app.item.ItemStateModel;
import app.ui.ConfirmDialogFragment3;
import app.ui.TagSelectDialog;
import app.ui.WheelPickerFragment;
import app.db.util.CommonUtils;
import app.viewmodel.MainNavViewModel;

import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProWheelView;
import com.taldaren.heartratepro.manage.view.act.HeartLeadActivity;

import java.util.Iterator;
import java.util.List;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Second object for the mode: the activity, adapter, wheel view or confirm dialog for modes 0,
     * 1, 2 and default respectively.
     */
    public final Object extra;
    public final int mode;
    /**
     * First object for the mode: the pager binding, tag dialog, wheel dialog or confirm model,
     * cast without checks.
     */
    public final Object target;

    public DialogClickListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        RecordEntity rangeItem = null;
        Object obj = this.target;
        switch (i) {
            case 0:
                BaseGeniusPointBinding binding = (BaseGeniusPointBinding) obj;
                HeartLeadActivity heartLeadActivity = (HeartLeadActivity) this.extra;
                int i1 = HeartLeadActivity.INIT_MARKER;
                int currentItem = binding.viewPager.getCurrentItem();
                // on the last page, leave the guide; otherwise go to the next page
                if (currentItem != heartLeadActivity.adapter.getItemCount() - 1) {
                    ViewPager2 pager = binding.viewPager;
                    currentItem++;
                    pager.setCurrentItem(currentItem);
                    return;
                }
                // The event is logged only when a view model exists, but the ad check below runs
                // either way.
                if ((MainNavViewModel) heartLeadActivity.viewModel != null) {
                    String decodeConstant = CommonUtils.decodeConstant("");
                    EventLogger eventLogger = EventLogger.instance;
                    ChannelId channelId = ChannelId.DEFAULT;
                    EventAction eventAction = EventAction.DEFAULT;
                    eventLogger.getClass();
                    EventLogger.logDetail(channelId, eventAction, decodeConstant, null);
                }
                InterstitialAdController pendingAd = heartLeadActivity.interstitialAd;
                // When an ad is present, returnToMain is not called here; the view model route is
                // used only when there is no ad.
                if (pendingAd != null) {
                    pendingAd.show(heartLeadActivity);
                    return;
                }
                MainNavViewModel mainNavViewModel = heartLeadActivity.viewModel;
                if (mainNavViewModel != null) {
                    mainNavViewModel.returnToMain();
                    return;
                }
                return;
            case 1:
                TagSelectDialog tagSelectDialog = (TagSelectDialog) obj;
                ColorLabelAdapter colorLabelAdapter = (ColorLabelAdapter) this.extra;
                int i2 = TagSelectDialog.INIT_MARKER;
                // The dialog is dismissed before the listener is called.
                tagSelectDialog.dismissAllowingStateLoss();
                TagSelectDialog.OnItemPickedListener onItemPickedListener = tagSelectDialog.pickListener;
                if (onItemPickedListener != null) {
                    Iterator it = colorLabelAdapter.items.iterator();
                    // Scans for the first ItemStateModel with selected set and skips entries of
                    // other types; if none is selected, obj becomes null and null is reported.
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        if (obj instanceof ItemStateModel) {
                            ItemStateModel itemStateModel = (ItemStateModel) obj;
                            if (itemStateModel.selected) {
                                break;
                            }
                        }
                    }
                    onItemPickedListener.onItemPicked((ItemStateModel) obj);
                    return;
                }
                return;
            case 2:
                WheelPickerFragment wheelPickerDialog = (WheelPickerFragment) obj;
                HeartRateProWheelView heartRateProWheelView = (HeartRateProWheelView) this.extra;
                WheelPickerFragment.Factory factory = WheelPickerFragment.Factory;
                wheelPickerDialog.dismissAllowingStateLoss();
                WheelPickerFragment.SelectionListener selectionListener = wheelPickerDialog.listener;
                if (selectionListener != null) {
                    // The wheel index is used directly as the list position; if the items live
                    // data holds null, a null entry is reported.
                    int currentIndex = heartRateProWheelView.getCurrentIndex();
                    List<RecordEntity> items = wheelPickerDialog.items.getValue();
                    if (items != null) {
                        rangeItem = items.get(currentIndex);
                    }
                    selectionListener.onSelected(rangeItem);
                    return;
                }
                return;
            default:
                ConfirmModel recordKind = (ConfirmModel) obj;
                ConfirmDialogFragment3 confirmDialogFragment3 = (ConfirmDialogFragment3) this.extra;
                ConfirmDialogFragment3.Companion companion2 = ConfirmDialogFragment3.COMPANION;
                // Only records whose type equals the WITH_AD id are logged; cancel and dismiss
                // follow for every type.
                if (recordKind.type == RecordType.WITH_AD.id) {
                    EventLogger eventLogger2 = EventLogger.instance;
                    String decodeConstant2 = CommonUtils.decodeConstant("");
                    ChannelId channelId2 = ChannelId.DEFAULT;
                    EventAction eventAction2 = EventAction.DEFAULT;
                    eventLogger2.getClass();
                    EventLogger.logDetail(channelId2, eventAction2, decodeConstant2, null);
                }
                ConfirmDialogFragment3.ConfirmListener confirmListener = confirmDialogFragment3.listener;
                if (confirmListener != null) {
                    // Here the listener runs before dismissal, the reverse of the order used by
                    // the picker modes.
                    confirmListener.onCancel();
                }
                confirmDialogFragment3.dismissAllowingStateLoss();
                return;
        }
    }
}
