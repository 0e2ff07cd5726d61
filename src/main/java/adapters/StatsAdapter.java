/*
 * Shows the stats view model's tip cards in a RecyclerView, one two-line row per card. The
 * constructor wraps the view model's cards in an AttachedObserver whose callback replaces items
 * and redraws the whole list. That observer is attached and detached together with the
 * RecyclerView this adapter is set on. With a null view model no observer is made, and items only
 * changes through direct edits.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.recycler.AttachedObserver;
import model.CardItem;
import viewmodel.StatsViewModel;

/** The stats tab's tip cards (StatsViewModel.cards): title and text of each. */
public final class StatsAdapter extends RecyclerView.Adapter<StatsAdapter.Holder> {
    /**
     * Public and mutable, and read by getItemCount and onBindViewHolder, so any direct change must
     * be followed by a notify call.
     */
    public final List<CardItem> items = new ArrayList<>();
    // The view model's cards, shown while the list view is attached
    private final AttachedObserver<ArrayList<CardItem>> cardsObserver;

    public StatsAdapter(StatsViewModel viewModel) {
        // A null card list empties the rows instead of failing; the whole list is redrawn because
        // it is replaced wholesale, with no per-item diff.
        this.cardsObserver = viewModel == null ? null : new AttachedObserver<>(viewModel.cards, cards -> {
            this.items.clear();
            if (cards != null) {
                this.items.addAll(cards);
            }
            notifyDataSetChanged();
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Null only when the adapter was built without a view model.
        if (this.cardsObserver != null) {
            this.cardsObserver.attach(recyclerView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (this.cardsObserver != null) {
            this.cardsObserver.detach(recyclerView);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The platform's two-line row layout, whose text1 and text2 views Holder looks up.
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
