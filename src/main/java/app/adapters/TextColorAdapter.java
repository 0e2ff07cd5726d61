package app.adapters;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding.TextColorBinding;
import app.core.AppContext;
import app.holder.BindingViewHolder;
import app.items.ProgressItem;
import base.ActivityLauncher;
import app.recycler.BindingAdapter;
import androidx.core.content.ContextCompat;
import app.db.util.CommonUtils;

import com.taldaren.heartratepro.manage.R;

public final class TextColorAdapter extends BindingAdapter<TextColorBinding, ActivityLauncher> {

  @Override
  public void onBindViewHolder(@NonNull
                               BindingViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    ViewDataBinding binding = holder.binding;
    Object item = this.items.get(position);
    CommonUtils.checkNotNull(item, CommonUtils.decodeConstant(""));
    ProgressItem progressItem = (ProgressItem) item;
    if (binding instanceof TextColorBinding) {
      if (progressItem.progress > 0) {
        if (progressItem.selected) {
          ((TextColorBinding) binding).title
                  .setTextColor(ContextCompat.getColor(AppContext.getContext(), R.color.dq));
        } else {
          ((TextColorBinding) binding).title
                  .setTextColor(ContextCompat.getColor(AppContext.getContext(), R.color.dp));
        }
        ((TextColorBinding) binding).title.setBackground(null);
      } else {
        TextColorBinding textBinding = (TextColorBinding) binding;
        textBinding.title.setTextColor(ContextCompat.getColor(AppContext.getContext(), R.color.dm));
        textBinding.title.setBackground(
                ContextCompat.getDrawable(AppContext.getContext(), R.drawable.vb));
      }
    }

  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.dx;
  }
}
