package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import model.CardItem;
import viewmodel.StatsViewModel;

/** The stats tab's tip cards (StatsViewModel.cards): title and text of each. */
public final class StatsAdapter extends RecyclerView.Adapter<StatsAdapter.Holder> {
    public final List<CardItem> items = new ArrayList<>();
    private final StatsViewModel viewModel;
    private final Observer<List<CardItem>> cardsObserver = cards -> {
        this.items.clear();
        if (cards != null) {
            this.items.addAll(cards);
        }
        notifyDataSetChanged();
    };
    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            viewModel.cards.observeForever(cardsObserver);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            viewModel.cards.removeObserver(cardsObserver);
        }
    };

    public StatsAdapter(StatsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (this.viewModel != null) {
            recyclerView.addOnAttachStateChangeListener(this.attachListener);
            if (recyclerView.isAttachedToWindow()) {
                this.viewModel.cards.observeForever(this.cardsObserver);
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (this.viewModel != null) {
            recyclerView.removeOnAttachStateChangeListener(this.attachListener);
            this.viewModel.cards.removeObserver(this.cardsObserver);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CardItem item = this.items.get(position);
        holder.title.setText(item.title);
        holder.detail.setText(item.detail);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView detail;

        public Holder(View view) {
            super(view);
            this.title = view.findViewById(android.R.id.text1);
            this.detail = view.findViewById(android.R.id.text2);
        }
    }
}
