package app.adapters;

import app.binding.EmptyStateBinding;
import base.ActivityLauncher;
import app.recycler.BindingAdapter;
import app.base.ViewModelFragment;
import app.viewmodel.ViewModelHolder;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldaren.heartratepro.manage.R;

public class EmptyStateAdapter extends BindingAdapter<EmptyStateBinding, ActivityLauncher> {

  public EmptyStateAdapter() {
    super(0, null);
    this.populateItems();
  }

  // The legend rows of the screen's pie, which its model publishes for the screen's kind of record.
  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    ViewModelFragment<?, ?> screen = FragmentManager.findFragment(recyclerView);
    if (screen.viewModel instanceof ViewModelHolder) {
      ((ViewModelHolder) screen.viewModel).recordItems.observe(screen.getViewLifecycleOwner(), this::setItems);
    }
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.dv;
  }
}
