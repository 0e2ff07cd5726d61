/*
 * Restyles each cell of the flex dialog's value grid after the base adapter has bound it. A
 * selectable cell (value above 0) gets colour dq when selected, dp otherwise, and no background.
 * Other cells get colour dm and drawable vb whatever their selection. Every view type uses layout
 * dx.
 */
package app.adapters;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.binding.TextColorBinding;
import app.core.AppContext;
import app.db.util.CommonUtils;
import app.holder.BindingViewHolder;
import app.items.SelectableItem;
import base.ActivityLauncher;

import com.taldaren.heartratepro.manage.R;

// Grid of selectable values (the flex dialog): the cell colours follow TextColorAdapter's, a value of 0 or less
// cannot be picked.
public final class SelectableItemAdapter extends ItemAdapter<TextColorBinding, ActivityLauncher> {

  @Override
  public void onBindViewHolder(BindingViewHolder holder, int position) {
    // Runs first so the colours set below override whatever the base binding applied.
    super.onBindViewHolder(holder, position);
    ViewDataBinding binding = holder.binding;
    Object item = this.items.get(position);
    CommonUtils.checkNotNull(item, CommonUtils.decodeConstant(""));
    SelectableItem selectableItem = (SelectableItem) item;
    // Cells bound with any other binding type keep the base adapter's look.
    if (binding instanceof TextColorBinding) {
      TextColorBinding textBinding = (TextColorBinding) binding;
      // Example: value 3 and selected gives colour dq; value 0 gives dm on the vb background.
      if (selectableItem.value.intValue() > 0) {
        textBinding.title.setTextColor(ContextCompat.getColor(AppContext.getContext(),
                selectableItem.selected ? R.color.dq : R.color.dp));
        // Needed because a recycled holder may still carry vb from a value of 0 or less.
        textBinding.title.setBackground(null);
      } else {
        textBinding.title.setTextColor(ContextCompat.getColor(AppContext.getContext(), R.color.dm));
        textBinding.title.setBackground(ContextCompat.getDrawable(AppContext.getContext(), R.drawable.vb));
      }
    }
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.dx;
  }
}
