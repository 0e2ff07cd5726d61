// Stand-in for androidx.databinding.DataBindingUtil under the obfuscated name the ad code uses
// (chart/AdManager): the field is the runtime's mapper, the method binds an inflated root.
package androidx.databinding;

import android.view.View;

public final class XcZs5Z6_2 {

    public static final DataBinderMapperImpl KdKdW = DataBindingUtil.sMapper;

    private XcZs5Z6_2() {
    }

    public static ViewDataBinding KdKdW(DataBindingComponent bindingComponent, View root, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, root, layoutId);
    }
}
