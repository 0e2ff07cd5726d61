/*
 * Feeds a ViewPager2 from a list of fragments the caller supplies. The page position is the list
 * index and the page count is the list size. The list is held as given, so changes to it take
 * effect only after the adapter is notified.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class TabPagerAdapter extends FragmentStateAdapter {

    public final List<Fragment> fragments;

    public TabPagerAdapter(@NonNull FragmentActivity activity, @NonNull List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
