/*
 * Forwards each page selection of the main screen's pager to the view model as the selected tab
 * index. Nothing happens while the view model is null.
 */
package app.heart.ui;

import app.reflect.KProperty;
import app.viewmodel.TabSelectViewModel;

import androidx.viewpager2.widget.ViewPager2;

import com.taldaren.heartratepro.manage.view.act.MainActivity;

public final class MainPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onPageSelected(int i) {
        MainActivity this_apply = this.activity;
        KProperty<Object>[] kPropertyArr = MainActivity.delegatedProperties;
        TabSelectViewModel tabSelectViewModel = (TabSelectViewModel) this_apply.viewModel;
        if (tabSelectViewModel != null) {
            tabSelectViewModel.selectIndex(i);
        }
    }
}
