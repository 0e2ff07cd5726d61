/*
 * Abstract binding base holding an icon and two text views for a layout bound to an ImageTextItem.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.item.ImageTextItem;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;
    /**
     * This constructor does not set it, so it starts as null until assigned elsewhere.
     */
    public ImageTextItem viewModel;

    public ImageTextBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(view, 0, obj);
        this.icon = appCompatImageView;
        this.primaryText = appCompatTextView;
        this.secondaryText = appCompatTextView2;
    }

}
