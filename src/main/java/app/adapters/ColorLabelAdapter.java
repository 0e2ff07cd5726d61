package app.adapters;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding.BaseSelectableBinding;
import app.core.AppContext;
import app.holder.BindingViewHolder;
import base.ActivityLauncher;
import app.recycler.BindingAdapter;
import androidx.core.content.ContextCompat;
import app.item.ItemStateModel;
import app.db.util.CommonUtils;

import com.taldaren.heartratepro.manage.R;

public class ColorLabelAdapter extends BindingAdapter<BaseSelectableBinding, ActivityLauncher> {

  @Override
  public void onBindViewHolder(@NonNull
                               BindingViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    ViewDataBinding binding = holder.binding;
    Object item = this.items.get(position);
    CommonUtils.checkNotNull(item, CommonUtils.decodeConstant(""));
    ItemStateModel state = (ItemStateModel) item;
    if (binding instanceof BaseSelectableBinding) {
      if (state.selected) {
        ((BaseSelectableBinding) binding).title
                .setTextColor(ContextCompat.getColor(AppContext.getContext(), R.color.x2));
      } else {
        ((BaseSelectableBinding) binding).title
                .setTextColor(ContextCompat.getColor(AppContext.getContext(), R.color.b4));
      }
    }
  }

  public ColorLabelAdapter() {
    super(0, null);
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.df;
  }
}
