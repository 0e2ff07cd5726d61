/*
 * Holds typed references to a tabbed pager layout: a root layout, four tab label text views and a
 * ViewPager2, plus a public page-state view-model slot. The constructor stores the views as given
 * and forwards the root, the number 1 and the component to the parent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.viewmodel.TabSelectViewModel;

public abstract class MainPagerBinding extends ViewDataBinding {
    
    @NonNull
    public final LinearLayout rootLayout;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tabOneText;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tabTwoText;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tabThreeText;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tabFourText;
    
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    
    /**
     * Not final and not set by the constructor, so this stays null until a caller assigns it.
     */
    public TabSelectViewModel mPageState;
    
    public MainPagerBinding(
        Object _bindingComponent,
        View _root,
        LinearLayout rootLayout,
        androidx.appcompat.widget.AppCompatTextView tabOneText,
        androidx.appcompat.widget.AppCompatTextView tabTwoText,
        androidx.appcompat.widget.AppCompatTextView tabThreeText,
        androidx.appcompat.widget.AppCompatTextView tabFourText,
        ViewPager2 pager
    ) {
        super(_root, 1, _bindingComponent);
        this.rootLayout = rootLayout;
        this.tabOneText = tabOneText;
        this.tabTwoText = tabTwoText;
        this.tabThreeText = tabThreeText;
        this.tabFourText = tabFourText;
        this.pager = pager;
    }
}
