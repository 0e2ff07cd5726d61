/*
 * Abstract binding base for a row with a title and a subtitle, bound to a ReadingRecord and a
 * MeasureHistoryViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.cache.model.ReadingRecord;
import app.viewmodel.MeasureHistoryViewModel;

public abstract class ItemTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;
    public ReadingRecord mItem;
    public MeasureHistoryViewModel mUser;

    /**
     * Declared abstract so each concrete binding decides how storing a value marks its views for
     * rebinding. The base constructor leaves mItem and mUser null.
     */
    public abstract void setItem(@Nullable ReadingRecord readingRecord);
    public abstract void setUser(@Nullable MeasureHistoryViewModel measureHistoryViewModel);
    public ItemTextBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(view, 0, obj);
        this.title = appCompatTextView;
        this.subtitle = appCompatTextView2;
    }
}
