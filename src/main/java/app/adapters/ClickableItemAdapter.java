package app.adapters;

import app.binding.ClickableItemBinding;
import app.cache.model.Page;
import app.core.AppContext;
import app.holder.BindingViewHolder;
import app.recycler.ItemClickListener;
import app.db.util.CommonUtils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldaren.heartratepro.manage.R;

import java.util.ArrayList;

public final class ClickableItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public ArrayList items = new ArrayList();

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ClickableItemBinding binding = (ClickableItemBinding) DataBindingUtil
            .inflate(LayoutInflater.from(AppContext.getContext()), R.layout.dd, parent, false, null);
    return new BindingViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                               int position) {
    ViewDataBinding binding = ((BindingViewHolder) holder).binding;
    if (binding instanceof ClickableItemBinding) {
      CommonUtils.checkNotNull(binding,
              CommonUtils.decodeConstant("29nfzYrLy9bX3tWOyMeD2MLe4Izg0IHb0+GO2N3W1Inj2t7LgsbkzpnZ0c3T1OLW2I/Szcva3eHC4svS1eSP2M3azcjGm8jU1cvK09bN2M/VlKvX2s6t3Lrb1cavzeHF09bR"));
      ClickableItemBinding itemBinding = (ClickableItemBinding) binding;
      itemBinding.setItem((Page) this.items.get(position));
      itemBinding.title.setOnClickListener(new ItemClickListener(position, this,
              itemBinding, 1));
    }

  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }
}
