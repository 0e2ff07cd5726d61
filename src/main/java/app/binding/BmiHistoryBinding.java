/*
 * Binds a screen that embeds an AdBinding as adSlot, so callers reach its LinearLayout through
 * adSlot.root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BmiHistoryBinding extends ViewDataBinding {
    @NonNull
    public final AdBinding adSlot;

    public BmiHistoryBinding(Object _bindingComponent, View _root, AdBinding adSlot) {
        super(_bindingComponent, _root, 0);
        this.adSlot = adSlot;
    }
}
