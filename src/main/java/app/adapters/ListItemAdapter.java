package app.adapters;

import app.binding.BloodPressureItemBinding;
import app.cache.ScopeHelper;
import app.cache.model.BloodPressureRecord;
import app.core.AppContext;
import app.holder.BindingViewHolder;
import app.list.DiffListAdapter;
import app.db.util.CommonUtils;
import base.ActivityLauncher;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldaren.heartratepro.manage.R;

public final class ListItemAdapter extends DiffListAdapter {

  public static final DiffUtil.ItemCallback<BloodPressureRecord> DIFF_CALLBACK;

  static {
    DIFF_CALLBACK = new DiffUtil.ItemCallback<BloodPressureRecord>() {
      @Override
      public boolean areItemsTheSame(@NonNull
                                     BloodPressureRecord oldItem, @NonNull
                                     BloodPressureRecord newItem) {
        return oldItem.id == newItem.id;
      }

      @Override
      public boolean areContentsTheSame(@NonNull
                                        BloodPressureRecord oldItem, @NonNull
                                        BloodPressureRecord newItem) {
        return CommonUtils.isSameItem(oldItem, newItem);
      }
    };
  }

  public final ActivityLauncher listener;

  public ListItemAdapter(ActivityLauncher listener) {
    super(DIFF_CALLBACK);
    this.listener = listener;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull
                                                    ViewGroup parent, int viewType) {
    BloodPressureItemBinding binding = (BloodPressureItemBinding) DataBindingUtil.inflate(
            LayoutInflater.from(AppContext.getContext()), R.layout.da,
            parent, false, null);
    return new BindingViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull
                               RecyclerView.ViewHolder viewHolder, int position) {
    BindingViewHolder holder = (BindingViewHolder) viewHolder;
    BloodPressureItemBinding binding;
    if (holder.binding instanceof BloodPressureItemBinding) {
      BloodPressureRecord listItem = (BloodPressureRecord) this.getItem(position);
      CommonUtils.checkNotNull(holder.binding,
              CommonUtils.decodeConstant("29nfzYrLy9bX3tWOyMeD2MLe4Izg0IHb0+GO2N3W1Inj2t7LgsbkzpnZ0c3T1OLW2I/Szcva3eHC4svS1eSP2M3azcjGm8jU1cvK09bN2M/VlKvX2s6t3LTV1NXc1uyj09bO0dfW"));
      binding = (BloodPressureItemBinding) holder.binding;
      binding.setItem(listItem);
      binding.setLabel(ScopeHelper.getLabel(listItem != null ? Integer.valueOf(listItem.level) : null));
      binding.setViewModel(this.listener);
    }

  }
}
