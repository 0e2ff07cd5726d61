/*
 * Binds one measurement-history row from a reading record: zone text and icon, formatted time, a
 * label from the zone index, a BPM label that is hidden when null, and the year. Two variables
 * arrive through setVariable or the typed setters, id 4 for the view model and id 3 for the
 * record. Each sets a dirty bit, notifies observers and schedules a rebind, and executeBindings
 * reads the record once and pushes every derived value to the views. A row tap goes through a
 * ClickListener with source id 1 to _internalCallbackOnClick, which puts the record in an intent
 * and launches the details activity. The dirty bits are 0x1 for the view model, 0x2 for the record
 * and 0x4 for a full invalidate.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import base.ActivityLauncher;
import callback.ClickListener;
import app.format.LabelFormatter;
import zones.ColorRes;
import app.cache.model.ReadingRecord;
import app.db.util.CommonUtils;
import app.viewmodel.MeasureHistoryViewModel;

import com.taldaren.heartratepro.manage.view.act.MeasureDetailsActivity;

public final class MeasureItemBinding extends ItemTextBinding implements ClickListener.Callback {
    
    /**
     * Maps four ids to slots 7 to 10 of the eleven-slot array. None of these four are kept by this
     * class; slots 0 to 6 are the ones cast in the private constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taldaren.heartratepro.manage.R.id.gh, 7);
        sViewsWithIds.put(com.taldaren.heartratepro.manage.R.id.mq, 8);
        sViewsWithIds.put(com.taldaren.heartratepro.manage.R.id.a4a, 9);
        sViewsWithIds.put(com.taldaren.heartratepro.manage.R.id.fz, 10);
    }
    
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;
    
    /**
     * A single listener is attached to the row on each full invalidate, and it reads the current
     * fields only when tapped.
     */
    @Nullable
    public final ClickListener mCallback1;
    
    public long mDirtyFlags = -1L;
    
    public MeasureItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private MeasureItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 5 and 1 go to the parent, whose title and subtitle fields are used below. The rest
        // are stored here.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this .mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        // The parent only stores these two views, so their tags are cleared here together with the
        // locally held ones.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        root.setTag(com.taldaren.heartratepro.manage.R.id.i4, this);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4. That bit is in both masks of executeBindings, so the listener
     * and every text, icon and visibility are refreshed.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The setters do the flag work, so assigning by id and calling setItem or setUser directly
        // have the same effect. An unknown id returns false.
        boolean variableSet = true;
        if (4 == variableId) {
            setUser((MeasureHistoryViewModel) variable);
        }
        else if (3 == variableId) {
            setItem((ReadingRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public final void setItem(@Nullable ReadingRecord Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setUser(@Nullable MeasureHistoryViewModel User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean z86gt(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the setters' lock, so a change that arrives
        // during this pass sets a bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReadingRecord item = mItem;
        java.lang.String javaLangStringItemBpmLabel = null;
        java.lang.String javaLangStringItemFormatTime = null;
        int itemZoneIconRes = 0;
        java.lang.String itemZoneLabel = null;
        java.lang.String itemZoneText = null;
        java.lang.String javaLangStringValueOfItemYear = null;
        ColorRes itemZone = null;
        boolean itemBpmLabelJavaLangObjectNull = false;
        int titleVisibility = 0;

        // Mask 0x6 means the record changed or a full invalidate is pending. With only 0x1 set,
        // 0x1 & 0x6 = 0 and nothing below runs.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null record leaves every string null, the icon 0 and the zone null. The title
                // is then hidden and the other views are cleared.
                if (item != null) {
                    // read item.bpmLabel
                    javaLangStringItemBpmLabel = item.getBpmLabel();
                    // read item.zone
                    itemZone = item.getZone();
                    // read String.valueOf(item.year)
                    javaLangStringValueOfItemYear = java.lang.String.valueOf(item.year);
                    // read item.formatTime()
                    javaLangStringItemFormatTime = item.formatTime();
                    // read LabelFormatter.zoneLabel(item.zoneIndex)
                    itemZoneLabel = LabelFormatter.format(item.zoneIndex);
                }


                // read item.bpmLabel == null
                itemBpmLabelJavaLangObjectNull = (javaLangStringItemBpmLabel) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(itemBpmLabelJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // A record whose zone is null still shows its time, year and BPM label, but the
                // zone text is cleared and the icon resource is 0.
                if (itemZone != null) {
                    // read item.zone.iconRes
                    itemZoneIconRes = itemZone.getIconRes();
                    // read item.zone.label
                    itemZoneText = itemZone.getLabel();
                }


                // read item.bpmLabel == null ? View.GONE : View.VISIBLE
                titleVisibility = ((itemBpmLabelJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemZoneText);
            this.mboundView3.setImageResource(itemZoneIconRes);
            TextViewBindingAdapter.setText(this.mboundView4, javaLangStringItemFormatTime);
            TextViewBindingAdapter.setText(this.mboundView6, itemZoneLabel);
            // The text and visibility are written in the same pass, so a record that gains a label
            // becomes visible with that label already set.
            TextViewBindingAdapter.setText(this.title, javaLangStringItemBpmLabel);
            this.title.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.subtitle, javaLangStringValueOfItemYear);
        }
    }

    /**
     * The sourceId is ignored because only the row is clickable. The fields are read into locals
     * so that the null check and the launch see the same values.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // user
        MeasureHistoryViewModel user = mUser;
        // item
        ReadingRecord item = mItem;
        // user != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (user) != (null);
        // Only a null view model stops the click. A null record is still put into the intent.
        if (presenterJavaLangObjectNull) {

            android.content.Intent intent = new android.content.Intent();
            // This putExtra overload compiles only because ReadingRecord is Parcelable or
            // Serializable, so the record itself travels in the intent under the key returned by
            // decodeConstant.
            intent.putExtra(CommonUtils.decodeConstant(""), item);

            // The launch receives the view model, the intent carrying the record, the details
            // activity class and the number 4.
            ActivityLauncher.launch(user, intent, MeasureDetailsActivity.class, 4);
        }
    }
}
