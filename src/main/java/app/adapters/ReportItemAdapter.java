package app.adapters;

import app.binding.ReportItemBinding;
import app.cache.model.WeeklyRecord;
import app.core.AppContext;
import app.format.RecordFormatter;
import app.holder.BindingViewHolder;
import app.list.DiffListAdapter;
import app.db.util.CommonUtils;
import app.viewmodel.HistoryViewModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldaren.heartratepro.manage.R;

public final class ReportItemAdapter extends DiffListAdapter {

  public static final DiffUtil.ItemCallback<WeeklyRecord> DIFF_CALLBACK;

  static {
    DIFF_CALLBACK = new DiffUtil.ItemCallback<WeeklyRecord>() {
      @Override
      public boolean areItemsTheSame(@NonNull
                                     WeeklyRecord oldItem,
                                     @NonNull
                                     WeeklyRecord newItem) {
        return oldItem.recordId == newItem.recordId;
      }

      @Override
      public boolean areContentsTheSame(@NonNull
                                        WeeklyRecord oldItem,
                                        @NonNull
                                        WeeklyRecord newItem) {
        return CommonUtils.isSameItem(oldItem, newItem);
      }
    };
  }

  public final HistoryViewModel listener;

  public ReportItemAdapter(@NonNull HistoryViewModel listener) {
    super(DIFF_CALLBACK);
    this.listener = listener;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull
                                                    ViewGroup parent,
                                                    int viewType) {
    ReportItemBinding itemBinding = (ReportItemBinding) DataBindingUtil
            .inflate(LayoutInflater.from(AppContext.getContext()), R.layout.d5, parent, false, null);
    return new BindingViewHolder(itemBinding);
  }

  @Override
  public void onBindViewHolder(@NonNull
                               RecyclerView.ViewHolder viewHolder,
                               int position) {
    BindingViewHolder holder = (BindingViewHolder) viewHolder;
    ReportItemBinding binding;
    if (holder.binding instanceof ReportItemBinding) {
      WeeklyRecord listItem = (WeeklyRecord) getItem(position);
      CommonUtils.checkNotNull(holder.binding,
              CommonUtils.decodeConstant("29nfzYrLy9bX3tWOyMeD2MLe4Izg0IHb0+GO2N3W1Inj2t7LgsbkzpnZ0c3T1OLW2I/Szcva3eHC4svS1eSP2M3azcjGm8jU1cvK09bN2M/VlKvX2s6t2NvbxbTiy9TTstHd3Njh2rDP0Mfez9I="));
      binding = (ReportItemBinding) holder.binding;
      binding.setItem(listItem);
      binding.setLabel(listItem != null
              ? RecordFormatter.format(RecordFormatter.DEFAULT_FORMAT, listItem, true) : null);
      binding.setViewModel(listener);
    }

  }
}
