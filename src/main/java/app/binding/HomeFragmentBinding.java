/*
 * Holds typed references to a screen layout of seventeen views: a save button, a checkbox, a bar
 * chart, a color bar, an included panel binding, layouts, a list, a tab strip, text views and a
 * pager. It also has a public view-model slot. After storing each view, the constructor fills six
 * second-name fields that point at the same objects. Code written against either set of names
 * therefore reaches identical views. The parent constructor receives the root, the number 9 and
 * the component.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.viewmodel.MeasureChartViewModel;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProSmartColorBarView;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    
    @NonNull
    public final CheckBox checkBox;
    
    @NonNull
    public final BarChart barChart;
    
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    
    @NonNull
    public final HeartRateProSmartColorBarView colorBar;
    
    @NonNull
    public final IncludedLayoutBinding includedPanel;
    
    @NonNull
    public final LinearLayout topLayout;
    
    @NonNull
    public final LinearLayout bottomLayout;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final TabLayout tabLayout;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView averageText;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView maxText;
    
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    
    /**
     * Not set by the constructor, so this stays null until a caller assigns it.
     */
    public MeasureChartViewModel mViewModel;

    // The names the history screen uses for the same views.
    public final androidx.appcompat.widget.AppCompatButton addButton;
    /**
     * Like addButton, these aliases are final and assigned only in the constructor, so each one
     * stays the same object as its primary field.
     */
    public final RecyclerView recordList;
    public final ViewPager2 viewPager;
    public final AdContainerBinding adContainer;
    public final LinearLayout previousButton;
    public final LinearLayout nextButton;
    
    public HomeFragmentBinding(
        Object _bindingComponent,
        View _root,
        androidx.appcompat.widget.AppCompatButton saveButton,
        CheckBox checkBox,
        BarChart barChart,
        androidx.constraintlayout.widget.ConstraintLayout contentLayout,
        HeartRateProSmartColorBarView colorBar,
        IncludedLayoutBinding includedPanel,
        LinearLayout topLayout,
        LinearLayout bottomLayout,
        RecyclerView recyclerView,
        TabLayout tabLayout,
        androidx.appcompat.widget.AppCompatTextView titleText,
        androidx.appcompat.widget.AppCompatTextView subtitleText,
        androidx.appcompat.widget.AppCompatTextView timeText,
        androidx.appcompat.widget.AppCompatTextView statusText,
        androidx.appcompat.widget.AppCompatTextView averageText,
        androidx.appcompat.widget.AppCompatTextView maxText,
        ViewPager2 pager
    ) {
        super(_root, 9, _bindingComponent);
        this.saveButton = saveButton;
        this.checkBox = checkBox;
        this.barChart = barChart;
        this.contentLayout = contentLayout;
        this.colorBar = colorBar;
        this.includedPanel = includedPanel;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.averageText = averageText;
        this.maxText = maxText;
        this.pager = pager;
        // The right-hand names here are the constructor parameters, which shadow the fields. Each
        // alias therefore gets the very object its primary field got, whatever the order of these
        // assignments.
        this.addButton = saveButton;
        this.recordList = recyclerView;
        this.viewPager = pager;
        // This assignment compiles only because IncludedLayoutBinding is assignable to
        // AdContainerBinding, so changing the included panel's binding type must keep that
        // relationship.
        this.adContainer = includedPanel;
        // The top layout doubles as previousButton and the bottom layout as nextButton, so a click
        // listener set through either name lands on the same view.
        this.previousButton = topLayout;
        this.nextButton = bottomLayout;
    }
}
