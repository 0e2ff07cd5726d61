/*
 * Abstract binding for a tracker screen holding a bar chart, three button and text-view pairs, a
 * RecyclerView, and a TabLayout alongside a ViewPager2. The generated subclass passes every view
 * in, and this constructor only stores them. Nothing here fills the chart, sets adapters or binds
 * data.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;

public abstract class HeartTrackerBinding extends ViewDataBinding {
    @NonNull
    public final BarChart barChart;

    /**
     * Buttons and action texts come in matching pairs (first, second and third), in the same order
     * as the constructor parameters.
     */
    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatTextView firstAction;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final AppCompatTextView secondAction;

    @NonNull
    public final AppCompatButton thirdButton;

    @NonNull
    public final AppCompatTextView thirdAction;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * tabLayout and viewPager are independent references; nothing in this class links the tabs to
     * the pages.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public HeartTrackerBinding(Object _bindingComponent, View _root, BarChart barChart, AppCompatButton firstButton, AppCompatTextView firstAction, AppCompatButton secondButton, AppCompatTextView secondAction, AppCompatButton thirdButton, AppCompatTextView thirdAction, RecyclerView recyclerView, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.barChart = barChart;
        this.firstButton = firstButton;
        this.firstAction = firstAction;
        this.secondButton = secondButton;
        this.secondAction = secondAction;
        this.thirdButton = thirdButton;
        this.thirdAction = thirdAction;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
