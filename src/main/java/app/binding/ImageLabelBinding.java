/*
 * Binds a FunctionItem's icon resource and name to an image and a label inside a LinearLayout.
 * Setting the item through setVariable marks bit 1, invalidateAll marks bit 2, and executeBindings
 * applies the item when either bit is set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldaren.heartratepro.manage.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.FunctionItem;

public final class ImageLabelBinding extends AbstractImageLabelBinding {
    public long dirtyFlags;
    @NonNull
    public final ImageView image;


    public ImageLabelBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // No id map is passed, so all three slots come from the layout: 0 is the root, 1 the image
        // and 2 the label.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private ImageLabelBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.i4, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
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
        int imageResource;
        String text;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FunctionItem functionItem = this.item;
        // A null item clears both views, giving resource 0 and null text.
        if ((j & 3) == 0 || functionItem == null) {
            imageResource = 0;
            text = null;
        } else {
            text = functionItem.name;
            imageResource = functionItem.iconRes;
        }
        // Example: after setVariable(3, item) the flags are 1, and 1 & 3 != 0, so the image gets
        // item.iconRes and the label gets item.name.
        if ((j & 3) != 0) {
            this.image.setImageResource(imageResource);
            TextViewBindingAdapter.setText(this.label, text);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Any variable id other than 3 is refused with false and leaves the item unchanged.
        if (3 != variableId) {
            return false;
        }
        this.item = (FunctionItem) object;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        this.requestRebind();
        return true;
    }

    @Override
    public final boolean z86gt(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
