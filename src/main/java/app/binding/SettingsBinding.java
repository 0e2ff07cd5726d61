/*
 * Binds the settings screen to a StatusViewModel: its loadingState drives a checkbox, its
 * recordState label is formatted into a version text, and nine rows open other screens or change a
 * setting. Each row gets a ClickListener built with this binding as callback and an id from 1 to
 * 9, and those ids are the cases of onClick, which acts on the current item. Dirty bits (0x1
 * loadingState, 0x2 recordState, 0x4 item, 0x8 full refresh) are set by setVariable, invalidateAll
 * and the change handlers reached through z86gt, and executeBindings updates only the views whose
 * masks match.
 */
package app.binding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.view.act.AppFeedbackActivity;
import com.taldaren.heartratepro.manage.view.act.AppInfoActivity;
import com.taldaren.heartratepro.manage.view.act.BsRangeActivity;
import com.taldaren.heartratepro.manage.view.act.BsUnitActivity;
import com.taldaren.heartratepro.manage.view.act.DisclaimersActivity;
import com.taldaren.heartratepro.manage.view.act.HeartClockActivity;
import com.taldaren.heartratepro.manage.view.act.HeartLanguageActivity;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.core.AppContext;
import app.core.Preference;
import app.functions.FunctionId;
import base.ActivityLauncher;
import app.listeners.ClickListener;
import app.ui.state.ViewState;
import kotlin.reflect.KProperty;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.db.util.CommonUtils;
import app.viewmodel.StatusViewModel;

public final class SettingsBinding extends SettingsRowsBinding implements ClickListener.Callback {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    @Nullable
    public final ClickListener clockListener;
    @Nullable
    public final ClickListener rangeListener;
    @Nullable
    public final ClickListener languageListener;
    @Nullable
    public final ClickListener appInfoListener;
    @Nullable
    public final ClickListener feedbackListener;
    @Nullable
    public final ClickListener disclaimerListener;
    @Nullable
    public final ClickListener unitListener;
    @Nullable
    public final ClickListener debugToggleListener;
    @Nullable
    public final ClickListener shareListener;
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 0x8; zero means no work is
     * pending.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final AppCompatTextView versionText;

    static {
        viewIndexMap.put(R.id.a5z, 12);
        viewIndexMap.put(R.id.mw, 13);
        viewIndexMap.put(R.id.ma, 14);
        viewIndexMap.put(R.id.y0, 15);
        viewIndexMap.put(R.id.mi, 16);
        viewIndexMap.put(R.id.mh, 17);
        viewIndexMap.put(R.id.mt, 18);
        viewIndexMap.put(R.id.nd, 19);
        viewIndexMap.put(R.id.mm, 20);
        viewIndexMap.put(R.id.y2, 21);
        viewIndexMap.put(R.id.nc, 22);
        viewIndexMap.put(R.id.nf, 23);
        viewIndexMap.put(R.id.mo, 24);
        viewIndexMap.put(R.id.m4, 25);
    }

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, null, viewIndexMap));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Twelve views, from slots 1 to 11 except 6 plus 15 and 21, go to the base as the checkbox
        // and the rows; their order here must match the base constructor's parameters.
        super(bindingComponent, view,
                (AppCompatCheckBox) bindings[3],
                (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[11],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[10],
                (RelativeLayout) bindings[15],
                (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[21],
                (RelativeLayout) bindings[9]
        );
        // Views the base binding does not keep are only type-checked
        AppCompatImageView icon25 = (AppCompatImageView) bindings[25];
        AppCompatImageView icon14 = (AppCompatImageView) bindings[14];
        AppCompatImageView icon17 = (AppCompatImageView) bindings[17];
        AppCompatImageView icon16 = (AppCompatImageView) bindings[16];
        AppCompatImageView icon20 = (AppCompatImageView) bindings[20];
        AppCompatImageView icon24 = (AppCompatImageView) bindings[24];
        AppCompatImageView icon18 = (AppCompatImageView) bindings[18];
        AppCompatImageView icon13 = (AppCompatImageView) bindings[13];
        AppCompatImageView icon22 = (AppCompatImageView) bindings[22];
        AppCompatImageView icon19 = (AppCompatImageView) bindings[19];
        AppCompatImageView icon23 = (AppCompatImageView) bindings[23];
        AppCompatTextView titleText = (AppCompatTextView) bindings[12];

        this.checkBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 6 is kept here as the text that shows the formatted record label.
        this.versionText = (AppCompatTextView) bindings[6];
        this.versionText.setTag(null);
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.rowThree.setTag(null);
        this.rowFour.setTag(null);
        this.rowFive.setTag(null);
        this.rowSix.setTag(null);
        this.rowSeven.setTag(null);
        this.rowNine.setTag(null);
        this.rowEleven.setTag(null);

        // Each listener's id selects its case in onClick; executeBindings pairs rows with
        // listeners, so rowOne reaches case 6 and rowTwo case 5.
        this.clockListener = new ClickListener(this, 5);
        this.rangeListener = new ClickListener(this, 3);
        this.languageListener = new ClickListener(this, 1);
        this.appInfoListener = new ClickListener(this, 9);
        this.feedbackListener = new ClickListener(this, 8);
        this.disclaimerListener = new ClickListener(this, 6);
        this.unitListener = new ClickListener(this, 4);
        this.debugToggleListener = new ClickListener(this, 2);
        this.shareListener = new ClickListener(this, 7);

        // Stores this binding on the root view under R.id.i4 and schedules the first full bind.
        view.setTag(R.id.i4, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both value masks (0xD, 0xE) and is the only bit that attaches the click
            // listeners, so listeners are set only on a full invalidation.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String versionText;
        boolean checked;
        synchronized (this) {
            // Reading and clearing the flags in one locked step lets changes that arrive during
            // the update set fresh bits for the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        versionText = null;
        checked = false;
        StatusViewModel viewModel = this.item;

        // Example: setVariable marks 0x4; 0x4 & 0xD and 0x4 & 0xE are both nonzero, so both
        // LiveData are re-read and re-registered, but 0x4 & 0x8 is zero and the listeners are not
        // reattached.
        if ((dirty & 0xFL) != 0L) {
            if ((dirty & 0xDL) != 0L) {
                LiveData stateData = viewModel != null ? viewModel.loadingState : null;
                // Slot 0 pairs with case 0 of z86gt, so later loadingState changes set bit 0x1.
                updateLiveDataRegistration(0, stateData);
                // A null view model or value unboxes to false, leaving the checkbox unchecked.
                checked = ViewDataBinding.safeUnbox(stateData != null ? (Boolean) stateData.getValue() : null);
            } else {
                checked = false;
            }

            if ((dirty & 0xEL) != 0L) {
                LiveData recordData = viewModel != null ? viewModel.recordState : null;
                updateLiveDataRegistration(1, recordData);
                ViewState state = recordData != null ? (ViewState) recordData.getValue() : null;
                // With no state the label stays null and is still passed to the format resource,
                // so the text is written on every 0xE pass.
                if (state != null) {
                    versionText = state.label;
                }
                // The local String shadows the field; this.versionText here is the view, used only
                // for its resources.
                versionText = this.versionText.getResources().getString(R.string.oe, versionText);
            }
        }

        if ((dirty & 0xDL) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }

        if ((dirty & 0xEL) != 0L) {
            TextViewBindingAdapter.setText(this.versionText, versionText);
        }

        if ((dirty & 0x8L) != 0L) {
            // Pairings: rowOne disclaimer, rowTwo clock, rowThree app info, rowFour preference
            // toggle, rowFive range, rowSix unit, rowSeven feedback, rowNine language, rowEleven
            // share.
            this.rowOne.setOnClickListener(this.disclaimerListener);
            this.rowTwo.setOnClickListener(this.clockListener);
            this.rowThree.setOnClickListener(this.appInfoListener);
            this.rowFour.setOnClickListener(this.debugToggleListener);
            this.rowFive.setOnClickListener(this.rangeListener);
            this.rowSix.setOnClickListener(this.unitListener);
            this.rowSeven.setOnClickListener(this.feedbackListener);
            this.rowNine.setOnClickListener(this.languageListener);
            this.rowEleven.setOnClickListener(this.shareListener);
        }
    }

    @Override
    public final void onClick(int position) {
        StatusViewModel viewModel;
        boolean hasItem;
        switch (position) {
            case 1:
                StatusViewModel bsc = this.item;
                hasItem = bsc != null;
                if (hasItem) {
                    bsc.getClass();
                    Intent intent = new Intent();
                    // Passes the current FunctionId value as an extra to the language screen.
                    intent.putExtra(CommonUtils.decodeConstant(""), FunctionId.current.value);
                    ActivityLauncher.launch(bsc, intent, HeartLanguageActivity.class, 4);
                    break;
                }
                return;

            case 2:
                viewModel = this.item;
                hasItem = viewModel != null;
                if (hasItem) {
                    viewModel.getClass();
                    // Reads a Boolean preference that defaults to true, inverts it and writes it
                    // back.
                    Preference pref = Preference.create(
                            AppContext.INSTANCE,
                            CommonUtils.decodeConstant(""),
                            Boolean.TRUE
                    );

                    // Descriptor lookups of the delegated preference property
                    KProperty<Object>[] descriptors = StatusViewModel.fieldDescriptors;
                    KProperty<Object> getDescriptor = descriptors[0];
                    boolean toggled = !(Boolean) pref.get();
                    KProperty<Object> setDescriptor = descriptors[0];
                    pref.set(toggled);

                    androidx.lifecycle.MutableLiveData<Boolean> loadingData = viewModel.loadingState;
                    KProperty<Object> readDescriptor = descriptors[0];
                    // Pushing the re-read value into loadingState triggers onLoadingStateChange,
                    // which sets 0x1 so the next pass makes the checkbox match the stored
                    // preference.
                    loadingData.setValue(((Boolean) pref.get()).booleanValue());
                    break;
                }
                return;

            // Range and unit share one path: the same event is logged, and position picks
            // BsRangeActivity for 3 or BsUnitActivity for 4.
            case 3:
            case 4:
                StatusViewModel vmRef = this.item;
                hasItem = vmRef != null;
                if (hasItem) {
                    vmRef.getClass();
                    EventLogger.log(
                            ChannelId.SETTINGS,
                            EventAction.CLICK,
                            CommonUtils.decodeConstant(""),
                            null
                    );
                    ActivityLauncher.launch(
                            vmRef,
                            null,
                            position == 3 ? BsRangeActivity.class : BsUnitActivity.class,
                            5
                    );
                    break;
                }
                return;

            case 5:
                StatusViewModel clockVm = this.item;
                hasItem = clockVm != null;
                if (hasItem) {
                    clockVm.getClass();
                    Intent intent = new Intent();
                    intent.putExtra(CommonUtils.decodeConstant(""), 0);
                    ActivityLauncher.launch(clockVm, intent, HeartClockActivity.class, 4);
                    break;
                }
                return;

            case 6:
                StatusViewModel disclaimerVm = this.item;
                hasItem = disclaimerVm != null;
                if (hasItem) {
                    disclaimerVm.getClass();
                    ActivityLauncher.launch(disclaimerVm, null, DisclaimersActivity.class, 5);
                    break;
                }
                return;

            case 7:
                StatusViewModel shareVm = this.item;
                hasItem = shareVm != null;
                if (hasItem) {
                    shareVm.getClass();
                    String shareText = CommonUtils.decodeConstant("");
                    // startActivity throws when no activity can handle the intent; the catch
                    // prints the trace so the click does not crash the screen.
                    try {
                        Context ctx = AppContext.getContext();
                        Intent intent = new Intent(CommonUtils.decodeConstant(""));
                        intent.setFlags(268468224);
                        intent.setType(CommonUtils.decodeConstant(""));
                        intent.putExtra(CommonUtils.decodeConstant(""), "");
                        intent.putExtra(CommonUtils.decodeConstant(""), shareText);
                        ctx.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                return;

            case 8:
                StatusViewModel feedbackVm = this.item;
                hasItem = feedbackVm != null;
                if (hasItem) {
                    feedbackVm.getClass();
                    ActivityLauncher.launch(feedbackVm, null, AppFeedbackActivity.class, 5);
                    break;
                }
                return;

            case 9:
                viewModel = this.item;
                hasItem = viewModel != null;
                if (hasItem) {
                    viewModel.getClass();
                    ActivityLauncher.launch(viewModel, null, AppInfoActivity.class, 5);
                    break;
                }
                return;

            default:
                return;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Id 4 is the only variable accepted; marking 0x4 makes both LiveData be re-read and
        // re-registered on the next pass, and other ids return false.
        if (4 == variableId) {
            this.item = (StatusViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean z86gt(int variableId, int observableId, Object value) {
        // Slot 0 is loadingState and slot 1 recordState; any other slot returns false.
        switch (variableId) {
            case 0:
                return onLoadingStateChange((androidx.lifecycle.MutableLiveData) value, observableId);
            case 1:
                return onRecordStateChange((androidx.lifecycle.MutableLiveData) value, observableId);
        }
        return false;
    }

    /**
     * Sets bit 0x1, read by the 0xD mask for the checkbox; only observable id 0 counts.
     */
    private boolean onLoadingStateChange(androidx.lifecycle.MutableLiveData observable, int observableId) {
        switch (observableId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, read by the 0xE mask for the version text.
     */
    private boolean onRecordStateChange(androidx.lifecycle.MutableLiveData observable, int observableId) {
        switch (observableId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
}
