/*
 * Abstract binding for an item bound to a nullable ViewModelHolder presenter and a nullable
 * HeartInfo. No setters are declared here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ViewModelHolder;
import FunctionIds.HeartInfo;

public abstract class ItemBindingBase extends ViewDataBinding {
    @Nullable
    public ViewModelHolder mPresenter;

    @Nullable
    public HeartInfo mHeartInfo;

    /**
     * Parameters come root first, unlike the other bindings in this package, and are swapped back
     * into ViewDataBinding's order when calling super.
     */
    public ItemBindingBase(View _root, DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
}
