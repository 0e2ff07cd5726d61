package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

// A row of one title bound to its item (variable 3): the tag rows over a Page and, as TextColorBinding, the grid cells
// over a ProgressItem. It carries the rows' binding code; each layout's binding shows its item in executeBindings.
public abstract class ClickableItemBinding<T> extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView title;

    @Nullable
    public T item;

    public long mDirtyFlags = -1L;

    public ClickableItemBinding(Object _bindingComponent, View _root, AppCompatTextView title) {
        super(_bindingComponent, _root, 0);
        this.title = title;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 != variableId) {
            return false;
        }
        setItem((T) variable);
        return true;
    }

    public final void setItem(@Nullable T item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
