package app.adapters;

import app.binding.BarEntryBinding;
import app.cache.model.BarEntry;
import app.core.AppContext;
import app.holder.BindingViewHolder;
import app.list.DiffListAdapter;
import app.db.util.CommonUtils;
import app.viewmodel.PagedHistoryViewModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldaren.heartratepro.manage.R;

public final class ItemTextAdapter extends DiffListAdapter {

  public static final DiffUtil.ItemCallback<BarEntry> DIFF_CALLBACK;

  public final PagedHistoryViewModel listener;

  public ItemTextAdapter(@NonNull PagedHistoryViewModel listener) {
    super(DIFF_CALLBACK);
    this.listener = listener;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull
                                                    ViewGroup parent,
                                                    int viewType) {
    BarEntryBinding binding = (BarEntryBinding) DataBindingUtil
            .inflate(LayoutInflater.from(AppContext.getContext()), R.layout.d8, parent, false, null);
    return new BindingViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull
                               RecyclerView.ViewHolder viewHolder,
                               int position) {
    BindingViewHolder holder = (BindingViewHolder) viewHolder;
    if (holder.binding instanceof BarEntryBinding) {
      BarEntry item = (BarEntry) getItem(position);
      CommonUtils.checkNotNull(holder.binding,
              CommonUtils.decodeConstant("29nfzYrLy9bX3tWOyMeD2MLe4Izg0IHb0+GO2N3W1Inj2t7LgsbkzpnZ0c3T1OLW2I/Szcva3eHC4svS1eSP2M3azcjGm8jU1cvK09bN2M/VlKvX2s6t2dW0ytTh0+XarNHYzNLdyA=="));
      BarEntryBinding binding = (BarEntryBinding) holder.binding;
      binding.setItem(item);
      binding.setViewModel(listener);
    }
  }

  static {
    DIFF_CALLBACK = new DiffUtil.ItemCallback<BarEntry>() {
      @Override
      public boolean areItemsTheSame(@NonNull BarEntry oldItem, @NonNull BarEntry newItem) {
        return oldItem.recordId == newItem.recordId;
      }

      @Override
      public boolean areContentsTheSame(@NonNull BarEntry oldItem, @NonNull BarEntry newItem) {
        return CommonUtils.isSameItem(oldItem, newItem);
      }
    };
  }
}
