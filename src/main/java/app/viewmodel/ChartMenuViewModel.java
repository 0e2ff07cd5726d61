/*
 * Publishes a tab-specific list of menu entries to recordItems and exposes one DAO observation for
 * the pie views. buildMenuItems picks four entries for tab 1 and three for any other tab, and
 * selectRange and loadChart only forward to it. The constructor gives the same observed LiveData
 * to both itemsLiveData and pieUpdateRequest.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import com.taldaren.heartratepro.manage.R;

import app.constants.MenuCategory;
import app.constants.MenuItem;
import app.di.AppComponents;

import java.util.ArrayList;

public final class ChartMenuViewModel extends ViewModelHolder {

    public LiveData<Integer> itemsLiveData;

    public ChartMenuViewModel() {
        this.itemsLiveData = AppComponents.Companion.get().heartRateMember.dao.observeAll();
        // Both fields refer to one LiveData object, so an observer of either sees the same
        // emissions.
        this.pieUpdateRequest = this.itemsLiveData;
    }

    public final void buildMenuItems(int tab) {
        ArrayList<MenuItem> items = new ArrayList<>();
        // Only tab 1 gets the four-entry list; 0, 2 or any other value falls to the three-entry
        // branch, which has no h0 icon.
        if (tab == 1) {
            items.add(new MenuItem(MenuCategory.TAB_ONE_FIRST.id, R.drawable.gx, MenuCategory.TAB_ONE_FIRST.title()));
            items.add(new MenuItem(MenuCategory.TAB_ONE_SECOND.id, R.drawable.gy, MenuCategory.TAB_ONE_SECOND.title()));
            items.add(new MenuItem(MenuCategory.TAB_ONE_THIRD.id, R.drawable.h0, MenuCategory.TAB_ONE_THIRD.title()));
            items.add(new MenuItem(MenuCategory.TAB_ONE_FOURTH.id, R.drawable.h2, MenuCategory.TAB_ONE_FOURTH.title()));
        } else {
            items.add(new MenuItem(MenuCategory.OTHER_TAB_FIRST.id, R.drawable.gx, MenuCategory.OTHER_TAB_FIRST.title()));
            items.add(new MenuItem(MenuCategory.OTHER_TAB_SECOND.id, R.drawable.gy, MenuCategory.OTHER_TAB_SECOND.title()));
            items.add(new MenuItem(MenuCategory.OTHER_TAB_THIRD.id, R.drawable.h2, MenuCategory.OTHER_TAB_THIRD.title()));
        }
        // Each call replaces the whole published list rather than adding to it.
        this.recordItems.setValue((java.util.List) items);
    }

    // The same members under the names the pie tabs (app/heartrate/ui ChartFragment, PieSummaryFragment) use.
    public final LiveData chartLiveData = profileLive;
    public final LiveData chartEntries = profileLive;
    public LiveData<Integer> pieUpdateRequest;

    public final void selectRange(int tab) {
        buildMenuItems(tab);
    }

    public final void loadChart(int tab) {
        buildMenuItems(tab);
    }
}
