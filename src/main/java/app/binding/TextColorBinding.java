package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.items.ProgressItem;

public abstract class TextColorBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView title;

    @Nullable
    public ProgressItem item;

    public TextColorBinding(Object _bindingComponent, View _root, AppCompatTextView title) {
        super(_bindingComponent, _root, 0);
        this.title = title;
    }

    public abstract void setItem(@Nullable ProgressItem item);
}
