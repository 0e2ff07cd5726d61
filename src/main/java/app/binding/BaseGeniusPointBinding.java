/*
 * Binds a ViewPager2 with a title text and a positive button, each kept final. It also holds an
 * optional MainNavViewModel variable that the constructor leaves null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.viewmodel.MainNavViewModel;

public abstract class BaseGeniusPointBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton positiveButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager2 viewPager;

    @Nullable
    public MainNavViewModel viewModel;

    public BaseGeniusPointBinding(Object _bindingComponent, View _root, AppCompatButton positiveButton, TextView titleText, ViewPager2 viewPager) {
        // Passes three as the count of observable local fields, which the data-binding base uses
        // to size its observer slots.
        super(_bindingComponent, _root, 3);
        this.positiveButton = positiveButton;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
