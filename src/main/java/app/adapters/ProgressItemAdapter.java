package app.adapters;

import app.binding.ItemTextBinding;
import app.cache.model.ReadingRecord;
import app.core.AppContext;
import app.holder.BindingViewHolder;
import app.list.DiffListAdapter;
import app.db.util.CommonUtils;
import app.viewmodel.MeasureHistoryViewModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldaren.heartratepro.manage.R;

public final class ProgressItemAdapter extends DiffListAdapter {

  public static final DiffUtil.ItemCallback<ReadingRecord> DIFF_CALLBACK;

  static {
    DIFF_CALLBACK = new DiffUtil.ItemCallback<ReadingRecord>() {
      @Override
      public boolean areItemsTheSame(@NonNull
                                     ReadingRecord oldItem,
                                     @NonNull
                                     ReadingRecord newItem) {
        return oldItem.recordId == newItem.recordId;
      }

      @Override
      public boolean areContentsTheSame(@NonNull
                                        ReadingRecord oldItem,
                                        @NonNull
                                        ReadingRecord newItem) {
        return CommonUtils.isSameItem(oldItem, newItem);
      }
    };
  }

  public final MeasureHistoryViewModel listener;

  public ProgressItemAdapter(@NonNull MeasureHistoryViewModel listener) {
    super(DIFF_CALLBACK);
    this.listener = listener;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull
                                                    ViewGroup parent,
                                                    int viewType) {
    ItemTextBinding itemBinding = (ItemTextBinding) DataBindingUtil
            .inflate(LayoutInflater.from(AppContext.getContext()), R.layout.dn, parent, false, null);
    return new BindingViewHolder(itemBinding);
  }

  @Override
  public void onBindViewHolder(@NonNull
                               RecyclerView.ViewHolder viewHolder,
                               int position) {
    BindingViewHolder holder = (BindingViewHolder) viewHolder;
    ItemTextBinding binding;
    if (holder.binding instanceof ItemTextBinding) {
      ReadingRecord listItem = (ReadingRecord) getItem(position);
      CommonUtils.checkNotNull(holder.binding,
              CommonUtils.decodeConstant("29nfzYrLy9bX3tWOyMeD2MLe4Izg0IHb0+GO2N3W1Inj2t7LgsbkzpnZ0c3T1OLW2I/Szcva3eHC4svS1eSP2M3azcjGm8jU1cvK09bN2M/VlKvX2s6z1d/g0NPmptzPztHYzw=="));
      binding = (ItemTextBinding) holder.binding;
      binding.setItem(listItem);
      binding.setUser(listener);
    }

  }
}
