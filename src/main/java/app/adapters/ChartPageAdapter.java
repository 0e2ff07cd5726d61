package app.adapters;

import app.recycler.BindingAdapter;
import app.viewmodel.ChartState;
import app.viewmodel.ViewModelHolder;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.taldaren.heartratepro.manage.R;

public final class ChartPageAdapter extends BindingAdapter<ViewDataBinding, ViewModelHolder> {

  public ChartPageAdapter(@NonNull ChartState listener) {
    super(4, listener);
    this.populateItems();
  }

  // The model's chart pages, as they are set.
  @Override
  public void populateItems() {
    observeItems(((ChartState) this.handler).entriesLiveData);
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.dr;
  }
}
