/*
 * Abstract binding for a row layout: a LinearLayout holding an icon view plus two text views for a
 * title and a value. The constructor stores the four views as given. No data variable, setter or
 * observed field is declared, so this class itself puts nothing into the views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView valueView;

    public FragmentItemBinding(Object _bindingComponent, View _root, LinearLayout itemLayout, AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView valueView) {
        super(_bindingComponent, _root, 0);
        this.itemLayout = itemLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
