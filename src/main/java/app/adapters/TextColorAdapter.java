package app.adapters;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding.TextColorBinding;
import app.core.AppContext;
import app.holder.BindingViewHolder;
import app.items.ProgressItem;
import app.recycler.ActivityLauncher;
import app.recycler.BindingAdapter;
import app.res.Colors;
import app.text.StringDecoder;
import app.db.util.CommonUtils;

import com.taldaren.heartratepro.manage.R;

public final class TextColorAdapter extends BindingAdapter<TextColorBinding, ActivityLauncher> {

  @Override
  public void onBindViewHolder(@NonNull
                               BindingViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    ViewDataBinding binding = holder.binding;
    Object item = this.items.get(position);
    CommonUtils.checkNotNull(item, StringDecoder.decode(""));
    ProgressItem progressItem = (ProgressItem) item;
    if (binding instanceof TextColorBinding) {
      if (progressItem.progress > 0) {
        if (progressItem.selected) {
          ((TextColorBinding) binding).title
                  .setTextColor(Colors.getColor(AppContext.getContext(), R.color.dq));
        } else {
          ((TextColorBinding) binding).title
                  .setTextColor(Colors.getColor(AppContext.getContext(), R.color.dp));
        }
      } else {
        TextColorBinding textBinding = (TextColorBinding) binding;
        textBinding.title.setTextColor(Colors.getColor(AppContext.getContext(), R.color.dm));
        textBinding.title.setBackground(
                Colors.Drawables.getDrawable(AppContext.getContext(), R.drawable.vb));
      }
    }

  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.dx;
  }
}
