package app.adapters;

import app.binding.DataTextBinding;
import app.recycler.BindingAdapter;
import app.viewmodel.HeartRateViewModel;

import androidx.annotation.NonNull;

import com.taldaren.heartratepro.manage.R;

public final class SettingsAdapter extends BindingAdapter<DataTextBinding, HeartRateViewModel> {

  public SettingsAdapter(@NonNull HeartRateViewModel listener) {
    super(4, listener);
    this.populateItems();
  }

  // The tracker's three latest readings, as its model loads them.
  @Override
  public void populateItems() {
    observeItems(this.handler.weeklyRecordsLive);
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.dm;
  }
}
