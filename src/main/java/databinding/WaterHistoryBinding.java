/*
 * Holds a back image, a RecyclerView list and a nested footer binding, all assigned once in the
 * constructor.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WaterHistoryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final RecyclerView list;

    /**
     * A binding, not a view: the footer's LinearLayout is reached through footer.container.
     */
    @NonNull
    public final WaterHistoryFooterBinding footer;

    public WaterHistoryBinding(Object _bindingComponent, View _root, AppCompatImageView back, RecyclerView list, WaterHistoryFooterBinding footer) {
        super(_bindingComponent, _root, 0);
        this.back = back;
        this.list = list;
        this.footer = footer;
    }
}
