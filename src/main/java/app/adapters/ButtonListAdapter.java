package app.adapters;

import app.binding.ButtonBinding;
import app.recycler.BindingAdapter;
import app.viewmodel.HeaderModel;

import androidx.annotation.NonNull;

import com.taldaren.heartratepro.manage.R;

public final class ButtonListAdapter extends BindingAdapter<ButtonBinding, HeaderModel> {

  public ButtonListAdapter(@NonNull HeaderModel adapter) {
    super(4, adapter);
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.dg;
  }
}
