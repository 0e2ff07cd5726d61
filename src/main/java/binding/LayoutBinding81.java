package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

// The guide's pages (layout dl), bound as its last page is (LayoutBinding80, layout dk).
public final class LayoutBinding81 extends LayoutBinding80 {

    public LayoutBinding81(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
