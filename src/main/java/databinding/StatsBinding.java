/*
 * Holds three card layouts, each paired with a button, and one RecyclerView. All are assigned once
 * in the constructor, and no observable fields are tracked.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StatsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstCard;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final LinearLayout secondCard;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final LinearLayout thirdCard;

    @NonNull
    public final AppCompatButton thirdButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Arguments alternate card then button for the first, second and third pairs, then the list
     * comes last.
     */
    public StatsBinding(Object _bindingComponent, View _root, LinearLayout firstCard, AppCompatButton firstButton, LinearLayout secondCard, AppCompatButton secondButton, LinearLayout thirdCard, AppCompatButton thirdButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.firstCard = firstCard;
        this.firstButton = firstButton;
        this.secondCard = secondCard;
        this.secondButton = secondButton;
        this.thirdCard = thirdCard;
        this.thirdButton = thirdButton;
        this.recyclerView = recyclerView;
    }
}
