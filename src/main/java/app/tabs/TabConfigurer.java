package app.tabs;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.taldaren.heartratepro.manage.R;

/**
 * The tabs over the pie pager of HeartTrackerFragment and HistoryFragment: the readings at rest (ChartFragment, the relaxed
 * pie), then the active ones (PieSummaryFragment, the active pie).
 */
public final class TabConfigurer implements TabLayoutMediator.TabConfigurationStrategy {
    public final Fragment fragment;
    public final int kind;

    public TabConfigurer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(position == 0 ? R.string.hr_tab_relaxed : R.string.hr_tab_active);
    }
}
