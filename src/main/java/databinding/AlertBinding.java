/*
 * Holds the views of a screen with back and add images, a radio group of tabs and a ViewPager2,
 * all set once in the constructor.
 */
package databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class AlertBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final RadioGroup tabGroup;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final AppCompatImageView add;

    public AlertBinding(Object _bindingComponent, View _root, AppCompatImageView back, RadioGroup tabGroup, ViewPager2 pager, AppCompatImageView add) {
        // 0 means this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.back = back;
        this.tabGroup = tabGroup;
        this.pager = pager;
        this.add = add;
    }
}
