package app.adapters;

import app.binding.EmptyStateBinding;
import base.ActivityLauncher;
import app.recycler.BindingAdapter;

import com.taldaren.heartratepro.manage.R;

public final class EmptyStateAdapter extends BindingAdapter<EmptyStateBinding, ActivityLauncher> {

  public EmptyStateAdapter() {
    super(0, null);
    this.populateItems();
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.dv;
  }
}
