/*
 * Binds a list row that shows one BarEntry as a number and a date-time and, once both an entry and
 * a PagedHistoryViewModel are set, makes the whole row clickable. Each setter records what changed
 * as a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * and redraws only what depends on them: bit 0x1 redraws the text and the listener, and bit 0x2
 * redraws only the listener.
 */
package binding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BarEntryBinding;
import app.cache.model.BarEntry;
import app.db.util.CommonUtils;
import app.viewmodel.PagedHistoryViewModel;
import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.view.act.BmiRecordActivity;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public final class LayoutBinding67 extends BarEntryBinding {

    /**
     * Empty because views are found by their binding tags, so no view id needs its own slot in the
     * mapped array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    // The row's text: the BMI and when it was taken
    @NonNull
    private final AppCompatTextView labelView;

    /**
     * Bit 0x1 marks the item and 0x2 the view model. The -1 lasts only until the constructor's
     * invalidateAll overwrites it.
     */
    public long mDirtyFlags = -1L;

    public LayoutBinding67(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 holds the root LinearLayout and slot 1 the
        // text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutBinding67(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.labelView = (AppCompatTextView) bindings[1];
        this.labelView.setTag(null);
        root.setTag(R.id.i4, this);
        // Marks everything dirty so the first executeBindings runs even if no setter is called.
        // With both inputs still null, the text is cleared and the root gets no listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a setter or invalidateAll ran since executeBindings last cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 3 and 4 are taken. Any other id returns false so the caller knows the value was
        // ignored, and an object of the wrong type for a known id fails at the cast.
        if (3 == variableId) {
            setItem((BarEntry) variable);
        }
        else if (4 == variableId) {
            setViewModel((PagedHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable BarEntry item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x1 falls under both masks in executeBindings, so a new item redraws the text
            // and also rebuilds the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable PagedHistoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is only in the listener mask, because the text does not depend on the view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together under the lock means a setter that runs
            // during this update sets its bit again and gets its own rebind, so the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BarEntry item = this.item;
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: a value of 23.46 shows as "23.5", then two spaces, then the timestamp's
            // date and time. Both parts follow the device locale, so some locales show "23,5". A
            // null item clears the text.
            labelView.setText(item == null ? null : String.format(Locale.getDefault(), "%.1f  %s", item.value,
                    DateFormat.getDateTimeInstance().format(new Date(item.timestamp))));
        }
        // A row opens its reading on the BMI record screen, to edit it
        if ((dirtyFlags & 0x3L) != 0) {
            // The lambda captures these locals, so a click uses the pair present at the last
            // rebind. A later change to either input sets a bit in 0x3 and replaces the listener,
            // and if either is null the listener is removed.
            final PagedHistoryViewModel viewModel = this.viewModel;
            getRoot().setOnClickListener(item == null || viewModel == null ? null : view -> viewModel.startActivity(
                    new Intent().putExtra(CommonUtils.decodeConstant(""), item), BmiRecordActivity.class, false));
        }
    }
}
