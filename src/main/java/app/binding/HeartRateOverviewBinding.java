/*
 * Binds a health overview screen to an OverviewModel. The screen has four sections: blood
 * pressure, blood sugar, heart rate and BMI. Each section shows either a content layout or an
 * empty-state layout, plus a state view and buttons that open record, management or detail
 * screens. mDirtyFlags is one bitmask shared by setVariable, z86gt, invalidateAll and
 * executeBindings: bits 0 to 10 each mark one LiveData, 0x800 marks a new model and 0x1000 marks a
 * full rebind. Writers raise bits under the object lock, and executeBindings takes and clears the
 * mask, rereads only what is dirty and pushes it into views. Clicks reach handleClick through
 * ClickListener objects that carry a source id, and handleClick reads the model at click time.
 */
package app.binding;

import android.content.Intent;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.libs.aide.view.GeniusBiasTextView;
import com.taldaren.heartratepro.manage.view.act.BmiRecordActivity;
import com.taldaren.heartratepro.manage.view.act.BpRecordActivity;
import com.taldaren.heartratepro.manage.view.act.BsRecordActivity;
import com.taldaren.heartratepro.manage.view.act.FunctionManagerActivity;
import com.taldaren.heartratepro.manage.view.act.HeartClockActivity;
import com.taldaren.heartratepro.manage.view.act.MeasureDetailsActivity;

import HomeListeners.ClickListener;
import app.cache.model.BarEntry;
import app.cache.model.BloodPressureRecord;
import adapters.ViewAdapters;
import app.analytics.EventAction;
import app.analytics.ChannelId;
import app.analytics.EventParam;
import app.analytics.EventLogger;
import app.db.util.CommonUtils;
import functions.FunctionCategory;
import base.ActivityLauncher;
import overview.OverviewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.LinkedHashMap;
import java.util.List;

public final class HeartRateOverviewBinding extends BarChartBinding implements ClickListener.Callback {

    // Views that have an id but no binding expression, mapped to their index in the bindings array.
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bits of the bindings that still have to be applied in executeBindings().
    public long mDirtyFlags = -1L;

    /**
     * Views held directly by this class rather than by BarChartBinding; each is looked up once in
     * the constructor from its fixed slot in the mapped bindings array.
     */
    @NonNull
    public final LinearLayoutCompat bloodSugarContentLayout;

    @NonNull
    public final AppCompatTextView bloodSugarTitle;

    @NonNull
    public final LinearLayoutCompat bloodSugarEmptyLayout;

    @NonNull
    public final LinearLayoutCompat bloodSugarEmptyAction;

    @NonNull
    public final AppCompatTextView bloodSugarEmptyText;

    @NonNull
    public final LinearLayoutCompat heartRateContentLayout;

    @NonNull
    public final LinearLayoutCompat bloodPressureContentLayout;

    @NonNull
    public final AppCompatTextView heartRateTitle;

    @NonNull
    public final LinearLayoutCompat heartRateEmptyLayout;

    @NonNull
    public final LinearLayoutCompat heartRateEmptyAction;

    @NonNull
    public final AppCompatTextView heartRateEmptyText;

    @NonNull
    public final LinearLayoutCompat bmiContentLayout;

    @NonNull
    public final AppCompatTextView bmiTitle;

    @NonNull
    public final LinearLayoutCompat bmiEmptyLayout;

    @NonNull
    public final LinearLayoutCompat bmiEmptyAction;

    @NonNull
    public final AppCompatTextView bmiEmptyText;

    @NonNull
    public final AppCompatTextView bloodPressureTitle;

    @NonNull
    public final LinearLayoutCompat bloodPressureEmptyLayout;

    @NonNull
    public final LinearLayoutCompat bloodPressureEmptyAction;

    @NonNull
    public final AppCompatTextView bloodPressureEmptyText;

    /**
     * Each listener forwards to handleClick with the source id given in the constructor, so every
     * id has its own case there; they are attached to views only during a full rebind (bit
     * 0x1000).
     */
    @Nullable
    public final ClickListener bmiEmptyClick;

    @Nullable
    public final ClickListener bmiRecordClick;

    @Nullable
    public final ClickListener heartClockClick;

    @Nullable
    public final ClickListener bloodSugarEmptyClick;

    @Nullable
    public final ClickListener heartRateEmptyClick;

    @Nullable
    public final ClickListener bmiManageClick;

    @Nullable
    public final ClickListener heartRateDetailsClick;

    @Nullable
    public final ClickListener bloodPressureRecordClick;

    @Nullable
    public final ClickListener bloodSugarRecordClick;

    @Nullable
    public final ClickListener bloodSugarManageClick;

    @Nullable
    public final ClickListener heartRateManageClick;

    @Nullable
    public final ClickListener bloodPressureManageClick;

    @Nullable
    public final ClickListener bloodPressureEmptyClick;

    static {
        // Slots 37 to 55 hold views found by id; together with slots 0 to 36 they fill the 56-slot
        // array the constructor asks mapBindings for, so any new slot must stay below that count.
        sViewsWithIds.put(R.id.a5z, 37);
        sViewsWithIds.put(R.id.oi, 38);
        sViewsWithIds.put(R.id.fo, 39);
        sViewsWithIds.put(R.id.a38, 40);
        sViewsWithIds.put(R.id.oj, 41);
        sViewsWithIds.put(R.id.fp, 42);
        sViewsWithIds.put(R.id.a3_, 43);
        sViewsWithIds.put(R.id.ok, 44);
        sViewsWithIds.put(R.id.or, 45);
        sViewsWithIds.put(R.id.fq, 46);
        sViewsWithIds.put(R.id.oe, 47);
        sViewsWithIds.put(R.id.a67, 48);
        sViewsWithIds.put(R.id.a68, 49);
        sViewsWithIds.put(R.id.a69, 50);
        sViewsWithIds.put(R.id.a4h, 51);
        sViewsWithIds.put(R.id.a4r, 52);
        sViewsWithIds.put(R.id.oh, 53);
        sViewsWithIds.put(R.id.fn, 54);
        sViewsWithIds.put(R.id.a35, 55);
    }

    /**
     * Maps every view under root into an array of 56 slots, then hands that array to the private
     * constructor, which picks views out of it by index.
     */
    public HeartRateOverviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, null, sViewsWithIds));
    }

    private HeartRateOverviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] mapBindings) {
        // The chart views (slots 54, 39, 42 and 46) and the other shared views go to
        // BarChartBinding, which exposes them as the fields used later, such as heartClockButton
        // and heartRateLowText; the casts fail at runtime if a slot holds another view type.
        super(bindingComponent, root,
                (BarChart) mapBindings[54],
                (CandleStickChart) mapBindings[39],
                (LineChart) mapBindings[42],
                (BarChart) mapBindings[46],
                (AppCompatImageView) mapBindings[1],
                (LinearLayout) mapBindings[30],
                (LinearLayout) mapBindings[3],
                (LinearLayout) mapBindings[11],
                (LinearLayout) mapBindings[22],
                (AppCompatTextView) mapBindings[36],
                (AppCompatTextView) mapBindings[9],
                (AppCompatTextView) mapBindings[17],
                (GeniusBiasTextView) mapBindings[28],
                (AppCompatTextView) mapBindings[19],
                (AppCompatTextView) mapBindings[20],
                (AppCompatTextView) mapBindings[21],
                (GeniusBiasTextView) mapBindings[52],
                (AppCompatTextView) mapBindings[32],
                (AppCompatTextView) mapBindings[5],
                (AppCompatTextView) mapBindings[13],
                (AppCompatTextView) mapBindings[24]);
        // Tags on mapped views are reset to null once the views have been found and stored.
        heartClockButton.setTag(null);
        bmiStateLayout.setTag(null);
        bloodPressureStateLayout.setTag(null);
        bloodSugarStateLayout.setTag(null);
        heartRateStateLayout.setTag(null);
        ((LinearLayoutCompat) mapBindings[0]).setTag(null);
        bloodSugarContentLayout = (LinearLayoutCompat) mapBindings[10];
        bloodSugarContentLayout.setTag(null);
        bloodSugarTitle = (AppCompatTextView) mapBindings[12];
        bloodSugarTitle.setTag(null);
        bloodSugarEmptyLayout = (LinearLayoutCompat) mapBindings[14];
        bloodSugarEmptyLayout.setTag(null);
        bloodSugarEmptyAction = (LinearLayoutCompat) mapBindings[15];
        bloodSugarEmptyAction.setTag(null);
        bloodSugarEmptyText = (AppCompatTextView) mapBindings[16];
        bloodSugarEmptyText.setTag(null);
        heartRateContentLayout = (LinearLayoutCompat) mapBindings[18];
        heartRateContentLayout.setTag(null);
        bloodPressureContentLayout = (LinearLayoutCompat) mapBindings[2];
        bloodPressureContentLayout.setTag(null);
        heartRateTitle = (AppCompatTextView) mapBindings[23];
        heartRateTitle.setTag(null);
        heartRateEmptyLayout = (LinearLayoutCompat) mapBindings[25];
        heartRateEmptyLayout.setTag(null);
        heartRateEmptyAction = (LinearLayoutCompat) mapBindings[26];
        heartRateEmptyAction.setTag(null);
        heartRateEmptyText = (AppCompatTextView) mapBindings[27];
        heartRateEmptyText.setTag(null);
        bmiContentLayout = (LinearLayoutCompat) mapBindings[29];
        bmiContentLayout.setTag(null);
        bmiTitle = (AppCompatTextView) mapBindings[31];
        bmiTitle.setTag(null);
        bmiEmptyLayout = (LinearLayoutCompat) mapBindings[33];
        bmiEmptyLayout.setTag(null);
        bmiEmptyAction = (LinearLayoutCompat) mapBindings[34];
        bmiEmptyAction.setTag(null);
        bmiEmptyText = (AppCompatTextView) mapBindings[35];
        bmiEmptyText.setTag(null);
        bloodPressureTitle = (AppCompatTextView) mapBindings[4];
        bloodPressureTitle.setTag(null);
        bloodPressureEmptyLayout = (LinearLayoutCompat) mapBindings[6];
        bloodPressureEmptyLayout.setTag(null);
        bloodPressureEmptyAction = (LinearLayoutCompat) mapBindings[7];
        bloodPressureEmptyAction.setTag(null);
        bloodPressureEmptyText = (AppCompatTextView) mapBindings[8];
        bloodPressureEmptyText.setTag(null);
        bmiRecordButton.setTag(null);
        bloodPressureRecordButton.setTag(null);
        bloodSugarRecordButton.setTag(null);
        heartRateDetailsButton.setTag(null);
        heartRateLowText.setTag(null);
        heartRateAverageText.setTag(null);
        heartRateHighText.setTag(null);
        bmiManageButton.setTag(null);
        bloodPressureManageButton.setTag(null);
        bloodSugarManageButton.setTag(null);
        heartRateManageButton.setTag(null);
        // Stores this binding on the root view under the R.id.i4 tag key.
        root.setTag(R.id.i4, this);
        // Source ids run from 1 to 13 with no gaps or repeats; changing one here means changing
        // the matching case in handleClick.
        bmiEmptyClick = new ClickListener(this, 12);
        bmiRecordClick = new ClickListener(this, 13);
        heartClockClick = new ClickListener(this, 1);
        bloodSugarEmptyClick = new ClickListener(this, 6);
        heartRateEmptyClick = new ClickListener(this, 9);
        bmiManageClick = new ClickListener(this, 11);
        heartRateDetailsClick = new ClickListener(this, 10);
        bloodPressureRecordClick = new ClickListener(this, 4);
        bloodSugarRecordClick = new ClickListener(this, 7);
        bloodSugarManageClick = new ClickListener(this, 5);
        heartRateManageClick = new ClickListener(this, 8);
        bloodPressureManageClick = new ClickListener(this, 2);
        bloodPressureEmptyClick = new ClickListener(this, 3);
        // Marks the full-rebind bit and schedules the first executeBindings, so titles, listeners
        // and LiveData observers are set up before the view is first drawn.
        invalidateAll();
    }

    /**
     * Any raised bit, including the full-rebind bit set by invalidateAll, counts as pending; the
     * lock matches the one executeBindings uses to clear the mask.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Every case first copies viewModel and does nothing when it is null, so clicks before
     * setVariable are ignored. Intent extra keys and event names come from
     * CommonUtils.decodeConstant. Every launch goes through ActivityLauncher with the model, the
     * intent, a target activity and the value 4.
     */
    @Override
    public final void handleClick(int sourceId) {
        switch (sourceId) {
            // Heart clock button: puts the int 1 as an extra and opens HeartClockActivity without
            // logging an event.
            case 1: {
                OverviewModel model = viewModel;
                if (model != null) {
                    Intent intent = new Intent();
                    intent.putExtra(CommonUtils.decodeConstant(""), 1);
                    ActivityLauncher.launch(model, intent, HeartClockActivity.class, 4);
                }
                break;
            }
            // Cases 2 and 3 (blood pressure manage button and empty-state action) run the same
            // steps: log a MAIN click event, then open FunctionManagerActivity with the blood
            // pressure category code.
            case 2: {
                OverviewModel model = viewModel;
                if (model != null) {
                    String eventName = CommonUtils.decodeConstant("");
                    EventLogger.log(ChannelId.MAIN, EventAction.CLICK, eventName, null);
                    Intent intent = new Intent();
                    intent.putExtra(CommonUtils.decodeConstant(""), FunctionCategory.BLOOD_PRESSURE.code);
                    ActivityLauncher.launch(model, intent, FunctionManagerActivity.class, 4);
                }
                break;
            }
            case 3: {
                OverviewModel model = viewModel;
                if (model != null) {
                    String eventName = CommonUtils.decodeConstant("");
                    EventLogger.log(ChannelId.MAIN, EventAction.CLICK, eventName, null);
                    Intent intent = new Intent();
                    intent.putExtra(CommonUtils.decodeConstant(""), FunctionCategory.BLOOD_PRESSURE.code);
                    ActivityLauncher.launch(model, intent, FunctionManagerActivity.class, 4);
                }
                break;
            }
            // Record button: logs a click and opens BpRecordActivity with a boolean true extra.
            case 4: {
                OverviewModel model = viewModel;
                if (model != null) {
                    String eventName = CommonUtils.decodeConstant("");
                    EventLogger.log(ChannelId.MAIN, EventAction.CLICK, eventName, null);
                    Intent intent = new Intent();
                    intent.putExtra(CommonUtils.decodeConstant(""), true);
                    ActivityLauncher.launch(model, intent, BpRecordActivity.class, 4);
                }
                break;
            }
            // Cases 5 and 6 (blood sugar manage and empty action) match each other and differ from
            // 2 and 3 only in the BLOOD_SUGAR category code.
            case 5: {
                OverviewModel model = viewModel;
                if (model != null) {
                    String eventName = CommonUtils.decodeConstant("");
                    EventLogger.log(ChannelId.MAIN, EventAction.CLICK, eventName, null);
                    Intent intent = new Intent();
                    intent.putExtra(CommonUtils.decodeConstant(""), FunctionCategory.BLOOD_SUGAR.code);
                    ActivityLauncher.launch(model, intent, FunctionManagerActivity.class, 4);
                }
                break;
            }
            case 6: {
                OverviewModel model = viewModel;
                if (model != null) {
                    String eventName = CommonUtils.decodeConstant("");
                    EventLogger.log(ChannelId.MAIN, EventAction.CLICK, eventName, null);
                    Intent intent = new Intent();
                    intent.putExtra(CommonUtils.decodeConstant(""), FunctionCategory.BLOOD_SUGAR.code);
                    ActivityLauncher.launch(model, intent, FunctionManagerActivity.class, 4);
                }
                break;
            }
            // Opens BsRecordActivity with a boolean true extra after logging the click.
            case 7: {
                OverviewModel model = viewModel;
                if (model != null) {
                    String eventName = CommonUtils.decodeConstant("");
                    EventLogger.log(ChannelId.MAIN, EventAction.CLICK, eventName, null);
                    Intent intent = new Intent();
                    intent.putExtra(CommonUtils.decodeConstant(""), true);
                    ActivityLauncher.launch(model, intent, BsRecordActivity.class, 4);
                }
                break;
            }
            // Cases 8 and 9 (heart rate manage and empty action) open FunctionManagerActivity with
            // the HEART_RATE category code.
            case 8: {
                OverviewModel model = viewModel;
                if (model != null) {
                    String eventName = CommonUtils.decodeConstant("");
                    EventLogger.log(ChannelId.MAIN, EventAction.CLICK, eventName, null);
                    Intent intent = new Intent();
                    intent.putExtra(CommonUtils.decodeConstant(""), FunctionCategory.HEART_RATE.code);
                    ActivityLauncher.launch(model, intent, FunctionManagerActivity.class, 4);
                }
                break;
            }
            case 9: {
                OverviewModel model = viewModel;
                if (model != null) {
                    String eventName = CommonUtils.decodeConstant("");
                    EventLogger.log(ChannelId.MAIN, EventAction.CLICK, eventName, null);
                    Intent intent = new Intent();
                    intent.putExtra(CommonUtils.decodeConstant(""), FunctionCategory.HEART_RATE.code);
                    ActivityLauncher.launch(model, intent, FunctionManagerActivity.class, 4);
                }
                break;
            }
            // Details button: the only case that logs a non-null parameter map, holding one entry
            // whose value is EventParam.DETAIL.value, before it opens MeasureDetailsActivity.
            case 10: {
                OverviewModel model = viewModel;
                if (model != null) {
                    String eventName = CommonUtils.decodeConstant("");
                    LinkedHashMap params = new LinkedHashMap<>();
                    params.put(CommonUtils.decodeConstant(""), EventParam.DETAIL.value);
                    EventLogger.log(ChannelId.MAIN, EventAction.CLICK, eventName, params);
                    Intent intent = new Intent();
                    intent.putExtra(CommonUtils.decodeConstant(""), true);
                    ActivityLauncher.launch(model, intent, MeasureDetailsActivity.class, 4);
                }
                break;
            }
            // Cases 11 and 12 (BMI manage and empty action) open FunctionManagerActivity with the
            // BMI category code.
            case 11: {
                OverviewModel model = viewModel;
                if (model != null) {
                    String eventName = CommonUtils.decodeConstant("");
                    EventLogger.log(ChannelId.MAIN, EventAction.CLICK, eventName, null);
                    Intent intent = new Intent();
                    intent.putExtra(CommonUtils.decodeConstant(""), FunctionCategory.BMI.code);
                    ActivityLauncher.launch(model, intent, FunctionManagerActivity.class, 4);
                }
                break;
            }
            case 12: {
                OverviewModel model = viewModel;
                if (model != null) {
                    String eventName = CommonUtils.decodeConstant("");
                    EventLogger.log(ChannelId.MAIN, EventAction.CLICK, eventName, null);
                    Intent intent = new Intent();
                    intent.putExtra(CommonUtils.decodeConstant(""), FunctionCategory.BMI.code);
                    ActivityLauncher.launch(model, intent, FunctionManagerActivity.class, 4);
                }
                break;
            }
            // Opens BmiRecordActivity with a boolean true extra.
            case 13: {
                OverviewModel model = viewModel;
                if (model != null) {
                    String eventName = CommonUtils.decodeConstant("");
                    EventLogger.log(ChannelId.MAIN, EventAction.CLICK, eventName, null);
                    Intent intent = new Intent();
                    intent.putExtra(CommonUtils.decodeConstant(""), true);
                    ActivityLauncher.launch(model, intent, BmiRecordActivity.class, 4);
                }
                break;
            }
            // Ids outside 1 to 13 are ignored.
            default:
                break;
        }
    }

    /**
     * Sets only bit 0x1000, which replaces any pending bits. Every per-value mask in
     * executeBindings includes 0x1000, so the next pass recomputes all values as well as the
     * static texts and listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4096;
        }
        requestRebind();
    }

    /**
     * Values are computed first inside the 0x1fff block and then applied to views, each under the
     * same mask it was computed with. A default chosen for a clean value is therefore never
     * written to a view.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the mask in one locked step means a LiveData change that arrives
        // during this pass sets a fresh bit and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OverviewModel model = viewModel;
        boolean bmiStateValue;
        String heartRateAverageString;
        String heartRateHighString;
        int bloodSugarEmptyVisibility;
        boolean heartRateStateValue;
        int bloodSugarContentVisibility;
        boolean bloodPressureStateValue;
        boolean bloodSugarStateValue;
        int heartRateContentVisibility;
        String heartRateLowString;
        int bmiEmptyVisibility;
        int bmiContentVisibility;
        int bloodPressureEmptyVisibility;
        int bloodPressureContentVisibility;
        int heartRateEmptyVisibility;
        // 0x1fff covers bits 0 to 12. When none are set, every value takes its default, and the
        // apply steps below also skip because their masks lie inside this one.
        if ((0x1fffL & dirtyFlags) != 0L) {
            // Mask 0x1801 means bmiState changed, the model changed or a full rebind was asked
            // for. Each later block follows the same pattern with its own LiveData bit.
            if ((dirtyFlags & 0x1801L) != 0L) {
                LiveData liveData;
                if (model != null) {
                    liveData = model.bmiState;
                } else {
                    liveData = null;
                }
                // Observes this LiveData as local field 0, the id that z86gt case 0 turns back
                // into bit 1; passing null when there is no model drops the old observation.
                updateLiveDataRegistration(0, liveData);
                // The state is the negation of the LiveData value, with null unboxed to false. A
                // null or false value gives true, and true gives false.
                bmiStateValue = ViewDataBinding.safeUnbox(
                        !ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null));
            } else {
                bmiStateValue = false;
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                LiveData liveData;
                if (model != null) {
                    liveData = model.heartRateLow;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                // A null value unboxes to 0, so the text reads "0" rather than being empty; 72
                // becomes "72".
                heartRateLowString = String.valueOf(
                        ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null));
            } else {
                heartRateLowString = null;
            }
            // A null list and an empty list are both treated as no records. Three records give
            // content visible (0) and empty layout gone (8); zero records give the reverse.
            long bloodPressureRecordsDirty = dirtyFlags & 0x1804L;
            if (bloodPressureRecordsDirty != 0L) {
                LiveData<List<BloodPressureRecord>> liveData;
                if (model != null) {
                    liveData = model.bloodPressureRecords;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                List<BloodPressureRecord> records;
                if (liveData != null) {
                    records = liveData.getValue();
                } else {
                    records = null;
                }
                int hasRecords;
                if ((records != null ? records.size() : 0) > 0) {
                    hasRecords = 1;
                } else {
                    hasRecords = 0;
                }
                if (bloodPressureRecordsDirty != 0L) {
                    long flags;
                    long extraFlags;
                    if (hasRecords != 0) {
                        flags = dirtyFlags | 0x10000L;
                        extraFlags = 268435456L;
                    } else {
                        flags = dirtyFlags | 0x8000L;
                        extraFlags = 134217728L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                // 8 and 0 are View.GONE and View.VISIBLE, so exactly one of the two blood pressure
                // layouts is shown.
                bloodPressureEmptyVisibility = hasRecords != 0 ? 8 : 0;
                bloodPressureContentVisibility = hasRecords != 0 ? 0 : 8;
            } else {
                // Only reached when this section is clean, and then the apply step at the matching
                // mask does not run, so these zeros never reach the views.
                bloodPressureContentVisibility = 0;
                bloodPressureEmptyVisibility = 0;
            }
            // Heart rate uses a record count rather than a list. A null count unboxes to 0, and
            // only a count above 0 shows content; for example 5 shows content, 0 shows the empty
            // layout.
            long heartRateCountDirty = dirtyFlags & 0x1808L;
            if (heartRateCountDirty != 0L) {
                LiveData heartRateRecordCount;
                if (model != null) {
                    heartRateRecordCount = model.heartRateRecordCount;
                } else {
                    heartRateRecordCount = null;
                }
                updateLiveDataRegistration(3, heartRateRecordCount);
                int hasRecords;
                if (ViewDataBinding.safeUnbox(
                        heartRateRecordCount != null ? (Integer) heartRateRecordCount.getValue() : null) > 0) {
                    hasRecords = 1;
                } else {
                    hasRecords = 0;
                }
                if (heartRateCountDirty != 0L) {
                    long flags;
                    long extraFlags;
                    if (hasRecords != 0) {
                        flags = dirtyFlags | 0x100000L;
                        extraFlags = 16777216L;
                    } else {
                        flags = dirtyFlags | 0x80000L;
                        extraFlags = 8388608L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                heartRateContentVisibility = hasRecords != 0 ? 0 : 8;
                heartRateEmptyVisibility = hasRecords != 0 ? 8 : 0;
            } else {
                heartRateEmptyVisibility = 0;
                heartRateContentVisibility = 0;
            }
            // Local field 4, negated the same way as bmiState, so a missing value makes the blood
            // sugar state true.
            if ((dirtyFlags & 0x1810L) != 0L) {
                LiveData liveData;
                if (model != null) {
                    liveData = model.bloodSugarState;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                bloodSugarStateValue = ViewDataBinding.safeUnbox(
                        !ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null));
            } else {
                bloodSugarStateValue = false;
            }
            // Local field 5, the blood pressure state, follows the same null-to-true negation.
            if ((dirtyFlags & 0x1820L) != 0L) {
                LiveData liveData;
                if (model != null) {
                    liveData = model.bloodPressureState;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                bloodPressureStateValue = ViewDataBinding.safeUnbox(
                        !ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null));
            } else {
                bloodPressureStateValue = false;
            }
            // Local field 6, the high heart rate; null shows as "0".
            if ((dirtyFlags & 0x1840L) != 0L) {
                LiveData heartRateHigh;
                if (model != null) {
                    heartRateHigh = model.heartRateHigh;
                } else {
                    heartRateHigh = null;
                }
                updateLiveDataRegistration(6, heartRateHigh);
                heartRateHighString = String.valueOf(
                        ViewDataBinding.safeUnbox(heartRateHigh != null ? (Integer) heartRateHigh.getValue() : null));
            } else {
                heartRateHighString = null;
            }
            // Local field 7, the heart rate state, follows the same negation as the other states.
            if ((dirtyFlags & 0x1880L) != 0L) {
                LiveData heartRateState;
                if (model != null) {
                    heartRateState = model.heartRateState;
                } else {
                    heartRateState = null;
                }
                updateLiveDataRegistration(7, heartRateState);
                heartRateStateValue = ViewDataBinding.safeUnbox(
                        !ViewDataBinding.safeUnbox(heartRateState != null ? (Boolean) heartRateState.getValue() : null));
            } else {
                heartRateStateValue = false;
            }
            // Local field 8, the average heart rate; null shows as "0".
            if ((dirtyFlags & 0x1900L) != 0L) {
                LiveData liveData;
                if (model != null) {
                    liveData = model.heartRateAverage;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                heartRateAverageString = String.valueOf(
                        ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null));
            } else {
                heartRateAverageString = null;
            }
            // BMI visibility depends on whether the bmiRecords bar entry list is non-empty,
            // exactly as blood pressure does with its record list.
            long bmiRecordsDirty = dirtyFlags & 0x1a00L;
            if (bmiRecordsDirty != 0L) {
                LiveData<List<BarEntry>> bmiRecords;
                if (model != null) {
                    bmiRecords = model.bmiRecords;
                } else {
                    bmiRecords = null;
                }
                updateLiveDataRegistration(9, bmiRecords);
                List<BarEntry> records;
                if (bmiRecords != null) {
                    records = bmiRecords.getValue();
                } else {
                    records = null;
                }
                int hasRecords;
                if ((records != null ? records.size() : 0) > 0) {
                    hasRecords = 1;
                } else {
                    hasRecords = 0;
                }
                if (bmiRecordsDirty != 0L) {
                    long flags;
                    long extraFlags;
                    if (hasRecords != 0) {
                        flags = dirtyFlags | 0x40000L;
                        extraFlags = 4194304L;
                    } else {
                        flags = dirtyFlags | 0x20000L;
                        extraFlags = 2097152L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                bmiContentVisibility = hasRecords != 0 ? 0 : 8;
                if (hasRecords != 0) {
                    bmiEmptyVisibility = 8;
                } else {
                    bmiEmptyVisibility = 0;
                }
            } else {
                bmiEmptyVisibility = 0;
                bmiContentVisibility = 0;
            }
            // Mask 0x1c00 pairs bit 10 with the model and full-rebind bits. A blood sugar count
            // above 0 shows content; null or 0 shows the empty layout.
            long bloodSugarCountDirty = dirtyFlags & 0x1c00L;
            if (bloodSugarCountDirty != 0L) {
                LiveData liveData;
                if (model != null) {
                    liveData = model.bloodSugarRecordCount;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(10, liveData);
                int hasRecords;
                if (ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null) > 0) {
                    hasRecords = 1;
                } else {
                    hasRecords = 0;
                }
                if (bloodSugarCountDirty != 0L) {
                    long flags;
                    long extraFlags;
                    if (hasRecords != 0) {
                        flags = dirtyFlags | 0x4000L;
                        extraFlags = 67108864L;
                    } else {
                        flags = dirtyFlags | 0x2000L;
                        extraFlags = 33554432L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                bloodSugarEmptyVisibility = hasRecords != 0 ? 8 : 0;
                bloodSugarContentVisibility = hasRecords != 0 ? 0 : 8;
            } else {
                bloodSugarContentVisibility = 0;
                bloodSugarEmptyVisibility = 0;
            }
        } else {
            // Defaults for a pass where nothing in 0x1fff is dirty; none of them is applied to a
            // view.
            heartRateStateValue = false;
            bmiEmptyVisibility = 0;
            bloodSugarContentVisibility = 0;
            bmiStateValue = false;
            bloodPressureContentVisibility = 0;
            bloodSugarEmptyVisibility = 0;
            heartRateLowString = null;
            bmiContentVisibility = 0;
            heartRateEmptyVisibility = 0;
            heartRateContentVisibility = 0;
            bloodSugarStateValue = false;
            bloodPressureStateValue = false;
            bloodPressureEmptyVisibility = 0;
            heartRateHighString = null;
            heartRateAverageString = null;
        }
        // Runs only on a full rebind. setVariable sets 0x800, not 0x1000, so a new model does not
        // repeat this block; the listeners still act on the new model because handleClick reads
        // viewModel when clicked.
        if ((dirtyFlags & 0x1000L) != 0L) {
            heartClockButton.setOnClickListener(heartClockClick);
            // Each section title formats R.string.qs with one section name string, and each empty
            // text formats R.string.a6 with a name string. BMI is the only section whose empty
            // text uses a different name string (R.string.dj) from its title (R.string.ik).
            AppCompatTextView bloodSugarTitleView = bloodSugarTitle;
            Resources resources = bloodSugarTitleView.getResources();
            Object[] formatArgs = new Object[1];
            formatArgs[0] = bloodSugarTitle.getResources().getString(R.string.ij);
            TextViewBindingAdapter.setText(bloodSugarTitleView, resources.getString(R.string.qs, formatArgs));
            bloodSugarEmptyAction.setOnClickListener(bloodSugarEmptyClick);
            AppCompatTextView bloodSugarEmptyText = this.bloodSugarEmptyText;
            TextViewBindingAdapter.setText(bloodSugarEmptyText,
                    bloodSugarEmptyText.getResources().getString(R.string.a6,
                            this.bloodSugarEmptyText.getResources().getString(R.string.ij)));
            AppCompatTextView heartRateTitle = this.heartRateTitle;
            Resources resources1 = heartRateTitle.getResources();
            Object[] formatArgs1 = new Object[1];
            formatArgs1[0] = this.heartRateTitle.getResources().getString(R.string.im);
            TextViewBindingAdapter.setText(heartRateTitle, resources1.getString(R.string.qs, formatArgs1));
            heartRateEmptyAction.setOnClickListener(heartRateEmptyClick);
            AppCompatTextView heartRateEmptyText = this.heartRateEmptyText;
            TextViewBindingAdapter.setText(heartRateEmptyText,
                    heartRateEmptyText.getResources().getString(R.string.a6,
                            this.heartRateEmptyText.getResources().getString(R.string.im)));
            AppCompatTextView bmiTitle = this.bmiTitle;
            TextViewBindingAdapter.setText(bmiTitle,
                    bmiTitle.getResources().getString(R.string.qs,
                            this.bmiTitle.getResources().getString(R.string.ik)));
            bmiEmptyAction.setOnClickListener(bmiEmptyClick);
            AppCompatTextView bmiEmptyText = this.bmiEmptyText;
            TextViewBindingAdapter.setText(bmiEmptyText,
                    bmiEmptyText.getResources().getString(R.string.a6,
                            this.bmiEmptyText.getResources().getString(R.string.dj)));
            AppCompatTextView bloodPressureTitle = this.bloodPressureTitle;
            TextViewBindingAdapter.setText(bloodPressureTitle,
                    bloodPressureTitle.getResources().getString(R.string.qs,
                            this.bloodPressureTitle.getResources().getString(R.string.ii)));
            bloodPressureEmptyAction.setOnClickListener(bloodPressureEmptyClick);
            AppCompatTextView bloodPressureEmptyTextView = bloodPressureEmptyText;
            TextViewBindingAdapter.setText(bloodPressureEmptyTextView,
                    bloodPressureEmptyTextView.getResources().getString(R.string.a6,
                            bloodPressureEmptyText.getResources().getString(R.string.ii)));
            // Record, details and manage buttons live in BarChartBinding; they get their listeners
            // here together with the empty-state actions.
            bmiRecordButton.setOnClickListener(bmiRecordClick);
            bloodPressureRecordButton.setOnClickListener(bloodPressureRecordClick);
            bloodSugarRecordButton.setOnClickListener(bloodSugarRecordClick);
            heartRateDetailsButton.setOnClickListener(heartRateDetailsClick);
            bmiManageButton.setOnClickListener(bmiManageClick);
            bloodPressureManageButton.setOnClickListener(bloodPressureManageClick);
            bloodSugarManageButton.setOnClickListener(bloodSugarManageClick);
            heartRateManageButton.setOnClickListener(heartRateManageClick);
        }
        // ViewAdapters.bindState receives the negated state values computed above, one layout per
        // section.
        if ((dirtyFlags & 0x1801L) != 0L) {
            ViewAdapters.bindState(bmiStateLayout, bmiStateValue);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            ViewAdapters.bindState(bloodPressureStateLayout, bloodPressureStateValue);
        }
        if ((0x1810L & dirtyFlags) != 0L) {
            ViewAdapters.bindState(bloodSugarStateLayout, bloodSugarStateValue);
        }
        if ((0x1880L & dirtyFlags) != 0L) {
            ViewAdapters.bindState(heartRateStateLayout, heartRateStateValue);
        }
        // Content and empty layouts are always updated together so the two never show at once.
        if ((dirtyFlags & 0x1c00L) != 0L) {
            bloodSugarContentLayout.setVisibility(bloodSugarContentVisibility);
            bloodSugarEmptyLayout.setVisibility(bloodSugarEmptyVisibility);
        }
        if ((0x1808L & dirtyFlags) != 0L) {
            heartRateContentLayout.setVisibility(heartRateContentVisibility);
            heartRateEmptyLayout.setVisibility(heartRateEmptyVisibility);
        }
        if ((0x1804L & dirtyFlags) != 0L) {
            bloodPressureContentLayout.setVisibility(bloodPressureContentVisibility);
            bloodPressureEmptyLayout.setVisibility(bloodPressureEmptyVisibility);
        }
        if ((dirtyFlags & 0x1a00L) != 0L) {
            bmiContentLayout.setVisibility(bmiContentVisibility);
            bmiEmptyLayout.setVisibility(bmiEmptyVisibility);
        }
        // The three heart rate texts are set separately, each only when its own LiveData, the
        // model or the full-rebind bit is dirty.
        if ((dirtyFlags & 0x1802L) != 0L) {
            TextViewBindingAdapter.setText(heartRateLowText, heartRateLowString);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            TextViewBindingAdapter.setText(heartRateAverageText, heartRateAverageString);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            TextViewBindingAdapter.setText(heartRateHighText, heartRateHighString);
        }
    }

    /**
     * Only variable id 4, the overview model, is accepted; any other id returns false and changes
     * nothing. Bit 0x800 lies in every LiveData mask, so the next pass re-registers all eleven
     * LiveData from the new model, or drops them when it is null.
     */
    @Override
    public final boolean setVariable(int id, @Nullable Object value) {
        boolean result = true;
        if (4 == id) {
            OverviewModel heartRateOverviewViewModel = (OverviewModel) value;
            viewModel = heartRateOverviewViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Turns a change on local field N (0 to 10) into dirty bit 1 << N; for example, a change on
     * field 9, bmiRecords, sets 0x200. Only fieldId 0 marks a bit and returns true. Any other
     * fieldId, and any local id outside 0 to 10, returns false and leaves the mask as it is.
     */
    @Override
    public final boolean z86gt(int localFieldId, int fieldId, Object object) {
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                // The cast throws ClassCastException unless the object for this id is a
                // MutableLiveData. Cases 2 and 9 accept any LiveData.
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Field 2 is the blood pressure record list; setting bit 4 makes the next pass
            // recompute both blood pressure layouts.
            case 2: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Field 9 is the BMI bar entry list; bit 0x200 drives the BMI content and empty
            // layouts.
            case 9: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Field 10 is the blood sugar record count; bit 0x400 drives the blood sugar layouts.
            case 10: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Unknown local field ids never mark anything dirty.
            default:
                return false;
        }
    }
}
