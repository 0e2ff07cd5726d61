/*
 * Binds one ReadingRecord to a row showing its zone label and icon, a formatted time, a zone-index
 * label, a BPM label and the year. A click on the row becomes an analytics event plus a launch of
 * MeasureDetailsActivity. Two variables arrive through setVariable, the record (id 3) and a
 * HeartRateViewModel presenter (id 4); each marks its dirty bit and requests a rebind.
 * executeBindings copies the record's values into the views, while handleClick reads both
 * variables at click time.
 */
package app.binding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.view.act.MeasureDetailsActivity;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.callback.ClickListener;
import app.format.LabelFormatter;
import zones.ColorRes;
import base.ActivityLauncher;
import app.cache.model.ReadingRecord;
import app.db.util.CommonUtils;
import app.viewmodel.HeartRateViewModel;

public final class DetailBinding extends DataTextBinding implements ClickListener.Callback {
    @Nullable
    public static final SparseIntArray idMap = new SparseIntArray();
    // bit 1: presenter, bit 2: item, bit 4: full rebind
    public long dirtyFlags;
    @Nullable
    public final ClickListener clickListener;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleText2;
    @NonNull
    public final AppCompatTextView unitText;
    @NonNull
    public final AppCompatTextView valueText;

    static {
        idMap.put(R.id.gh, 7);
        idMap.put(R.id.mq, 8);
        idMap.put(R.id.a4a, 9);
        idMap.put(R.id.fz, 10);
    }


    public DetailBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Eleven slots: slots 0 through 6 are the views used below, and idMap puts its four ids in
        // slots 7 through 10.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, idMap));
    }

    private DetailBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText2 = (AppCompatTextView) bindings[2];
        this.titleText2.setTag(null);
        this.iconView = (AppCompatImageView) bindings[3];
        this.iconView.setTag(null);
        this.valueText = (AppCompatTextView) bindings[4];
        this.valueText.setTag(null);
        this.unitText = (AppCompatTextView) bindings[6];
        this.unitText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.i4, this);
        // handleClick does not read the id it receives, so the 1 given here does not change what a
        // click does.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, but executeBindings tests the mask 6 as well as bit 4, so a full
            // pass both attaches the click listener and rewrites every view.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String zoneLabel = null;
        int iconRes = 0;
        int visibility = 0;
        String bpmLabel = null;
        String yearText = null;
        String timeText = null;
        String formattedLabel = null;
        synchronized (this) {
            j = this.dirtyFlags;
            // Flags are read and cleared together under the lock, so a setVariable arriving during
            // this pass marks bits for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        ReadingRecord readingRecord = this.item;
        // Mask 6 means the item changed or a full rebind is due. A presenter-only change (bit 1)
        // rewrites nothing, because the presenter is read only in handleClick.
        if ((j & 6) != 0) {
            ColorRes colorRes = null;
            // With a null record every text stays null, the icon resource stays 0 and the BPM
            // title is hidden.
            if (readingRecord != null) {
                bpmLabel = readingRecord.getBpmLabel();
                colorRes = readingRecord.getZone();
                yearText = String.valueOf(readingRecord.year);
                timeText = readingRecord.formatTime();
                formattedLabel = LabelFormatter.format(readingRecord.zoneIndex);
            }
            boolean noBpmLabel = bpmLabel == null;
            if ((j & 6) != 0) {
                j |= noBpmLabel ? 16 : 8;
            }
            if (colorRes != null) {
                iconRes = colorRes.getIconRes();
                zoneLabel = colorRes.getLabel();
            }
            // A missing BPM label hides the title view with visibility 8 (GONE); otherwise it
            // stays 0 (VISIBLE). Example: a record whose getBpmLabel returns null leaves that view
            // empty and gone.
            if (noBpmLabel) {
                visibility = 8;
            }
        }
        // The click listener is attached only on a full rebind; it is a final field, so it does
        // not change between passes.
        if ((j & 4) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
        if ((j & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleText2, zoneLabel);
            this.iconView.setImageResource(iconRes);
            TextViewBindingAdapter.setText(this.valueText, timeText);
            TextViewBindingAdapter.setText(this.unitText, formattedLabel);
            TextViewBindingAdapter.setText(this.titleText, bpmLabel);
            this.titleText.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.subtitleText, yearText);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Example: setVariable(3, record) stores the item and ORs in 2, so the next pass sees 2 &
        // 6 != 0 and rewrites all row views. Any id other than 3 or 4 returns false and stores
        // nothing.
        if (4 == variableId) {
            this.presenter = (HeartRateViewModel) object;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            this.requestRebind();
        } else if (3 != variableId) {
            return false;
        } else {
            this.item = (ReadingRecord) object;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(3);
            this.requestRebind();
        }
        return true;
    }

    @Override
    public final boolean z86gt(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void handleClick(int i) {
        HeartRateViewModel presenter = this.presenter;
        ReadingRecord item = this.item;
        // With no presenter a click does nothing: no event is logged and no screen opens.
        if ((presenter != null ? 1 : 0) != 0) {
            String eventName = CommonUtils.decodeConstant("");
            // The event is logged before the intent is built and the activity launched.
            EventLogger.logEvent(ChannelId.MAIN, EventAction.CLICK, eventName, null);
            Intent intent = new Intent();
            // The record is attached as it stands at click time, which is null if no item was ever
            // set.
            intent.putExtra(CommonUtils.decodeConstant(""), item);
            ActivityLauncher.launch(presenter, intent, MeasureDetailsActivity.class, 4);
        }
    }
}
