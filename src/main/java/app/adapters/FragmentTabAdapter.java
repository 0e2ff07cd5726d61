package app.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FragmentTabAdapter extends FragmentStateAdapter {

  public final List<Fragment> fragments;

  public FragmentTabAdapter(@NonNull
                            Fragment fragment, @NonNull
                            ArrayList<Fragment> fragments) {
    super(fragment.getChildFragmentManager(), fragment.getLifecycle());
    this.fragments = fragments;
  }

  @NonNull
  @Override
  public Fragment createFragment(int position) {
    Fragment fragment = fragments.get(position);
    return fragment;
  }

  @Override
  public int getItemCount() {
    return fragments.size();
  }
}
