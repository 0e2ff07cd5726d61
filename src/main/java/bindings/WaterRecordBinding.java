/*
 * Abstract base that exposes the water record layout's four views as final fields: the cup view,
 * the cup list, the action button and the slot container. WaterRecordBindingImpl resolves them and
 * passes them in, with the root, to ViewDataBinding.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldaren.heartratepro.manage.libs.aide.view.WaterCupView;

public abstract class WaterRecordBinding extends ViewDataBinding {
    @NonNull
    public final WaterCupView waterCup;

    @NonNull
    public final RecyclerView cupList;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final LinearLayout slotContainer;

    /**
     * 0 tells ViewDataBinding there are no observable fields to track.
     */
    public WaterRecordBinding(Object _bindingComponent, View _root, WaterCupView waterCup, RecyclerView cupList, AppCompatButton actionButton, LinearLayout slotContainer) {
        super(_bindingComponent, _root, 0);
        this.waterCup = waterCup;
        this.cupList = cupList;
        this.actionButton = actionButton;
        this.slotContainer = slotContainer;
    }
}
