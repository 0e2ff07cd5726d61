package app.tabs;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** The tabs over the chart pager of HeartTrackerFragment and HistoryFragment: one per page, numbered. */
public final class TabConfigurer implements TabLayoutMediator.TabConfigurationStrategy {
    public final Fragment fragment;
    public final int kind;

    public TabConfigurer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(String.valueOf(position + 1));
    }
}
