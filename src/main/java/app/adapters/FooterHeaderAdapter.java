package app.adapters;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding.RecordBinding;
import app.cache.model.WeeklyRecord;
import app.format.RecordFormatter;
import app.holder.BindingViewHolder;
import app.recycler.BindingAdapter;
import app.db.util.CommonUtils;
import app.viewmodel.DailyDataViewModel;

import com.taldaren.heartratepro.manage.R;

public final class FooterHeaderAdapter
        extends BindingAdapter<ViewDataBinding, DailyDataViewModel> {

  public final int footerViewType;

  @Override
  public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    ViewDataBinding binding = holder.binding;
    if (binding instanceof RecordBinding) {
      CommonUtils.checkNotNull(binding,
              CommonUtils.decodeConstant("29nfzYrLy9bX3tWOyMeD2MLe4Izg0IHb0+GO2N3W1Inj2t7LgsbkzpnZ0c3T1OLW2I/Szcva3eHC4svS1eSP2M3azcjGm8jU1cvK09bN2M/VlKvX2s6t2NvbxbTiy9TTstfXzbHY1OLV1Ny3ytnQ1drI"));
      RecordBinding viewBinding = (RecordBinding) binding;
      WeeklyRecord item = viewBinding.record;
      if (item != null) {
        viewBinding.setLabel(RecordFormatter.format(RecordFormatter.DEFAULT_FORMAT, item, true));
      }
    }
  }

  @Override
  public int getLayoutId(int viewType) {
    return viewType == this.footerViewType ? R.layout.d7 : R.layout.d6;
  }

  @Override
  public int getItemViewType(int position) {
    return position >= 3 ? this.footerViewType : 0;
  }

  public FooterHeaderAdapter(DailyDataViewModel adapter) {
    super(4, adapter);
    this.populateItems();
    this.footerViewType = 1;
  }

  // The day's three latest readings and, when there are more, the filler record that takes the footer.
  @Override
  public void populateItems() {
    observeItems(this.handler.historyEntries);
  }
}
