package app.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.holder.BindingViewHolder;
import base.ItemClickListener;

// Base of the data-bound list adapters: each row inflates the layout getLayoutId(viewType) names, gets its
// item as binding variable 3 and, when variableId is set, the handler as that variable. A row click goes to
// the click listener, which the screens set under three names.
public abstract class BindingAdapter<B extends ViewDataBinding, H> extends RecyclerView.Adapter<BindingViewHolder> {
    // The binding variable that holds the row's item in every row layout.
    public static final int ITEM_VARIABLE = 3;
    public final int variableId;
    public final H handler;
    public final ArrayList<Object> items = new ArrayList<>();
    public ItemClickListener itemClickListener;
    public ItemClickListener listener;
    public ItemClickListener onItemClickListener;
    // The view model's list that populateItems names, shown while the list view is attached
    private AttachedObserver<? extends List<?>> itemsObserver;

    public BindingAdapter(int variableId, H handler) {
        this.variableId = variableId;
        this.handler = handler;
    }

    public BindingAdapter() {
        this(0, null);
    }

    public abstract int getLayoutId(int viewType);

    // Fills the list a subclass starts with; the base starts empty.
    public void populateItems() {
    }

    protected <T extends List<?>> void observeItems(LiveData<T> source) {
        this.itemsObserver = new AttachedObserver<T>(source, this::setItems);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (this.itemsObserver != null) {
            this.itemsObserver.attach(recyclerView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (this.itemsObserver != null) {
            this.itemsObserver.detach(recyclerView);
        }
    }

    public void setItems(List<?> newItems) {
        this.items.clear();
        if (newItems != null) {
            this.items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayoutId(viewType), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        Object item = this.items.get(position);
        holder.binding.setVariable(ITEM_VARIABLE, item);
        if (this.variableId != 0) {
            holder.binding.setVariable(this.variableId, this.handler);
        }
        holder.binding.executePendingBindings();
        // Rows whose binding handles its own clicks keep them when the screen sets no listener.
        if (this.itemClickListener != null || this.listener != null || this.onItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> onItemClick(holder.getBindingAdapterPosition()));
        }
    }

    private void onItemClick(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Object item = this.items.get(position);
        for (ItemClickListener clickListener : new ItemClickListener[] {this.itemClickListener, this.listener,
                this.onItemClickListener}) {
            if (clickListener != null) {
                clickListener.onItemClick(position, item);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
