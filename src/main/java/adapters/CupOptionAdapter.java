/*
 * Shows the water screen's cup choices as a grid of text cells built in code, read from the view
 * model's cupOptions LiveData. An AttachedObserver is attached and detached with the RecyclerView,
 * so each new list value redraws every cell. A tap passes the cell's CupOption to the view model's
 * onCupClicked.
 */
package adapters;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.AttachedObserver;
import cups.CupOption;
import viewmodel.WaterRecordViewModel;

import java.util.List;

// The cup grid of the water screen: each cell shows its size and whether it is the chosen one; a tap chooses it
public final class CupOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final WaterRecordViewModel viewModel;
    // The view model's cups, shown while the grid is attached
    private final AttachedObserver<List<CupOption>> cupsObserver;

    public CupOptionAdapter(WaterRecordViewModel viewModel) {
        this.viewModel = viewModel;
        // With no view model there is no observer, and getItemCount reports zero because options()
        // returns null.
        this.cupsObserver = viewModel == null ? null : new AttachedObserver<>(viewModel.cupOptions, options -> notifyDataSetChanged());
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (this.cupsObserver != null) {
            this.cupsObserver.attach(recyclerView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        if (this.cupsObserver != null) {
            this.cupsObserver.detach(recyclerView);
        }
    }

    private List<CupOption> options() {
        // Reads the current LiveData value on each call instead of holding a copy, so item counts
        // and bindings use the latest list.
        return viewModel != null ? viewModel.cupOptions.getValue() : null;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(16, 32, 16, 32);
        cell.setBackgroundResource(com.taldaren.heartratepro.manage.R.drawable.sel);
        cell.setTextColor(Color.BLACK);
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each bind installs a new click listener, so a recycled cell sends the option it now
        // shows, not the one it showed before.
        final CupOption option = options().get(position);
        TextView cell = (TextView) holder.itemView;
        // A positive volume is shown through CupSize.volumeLabel; a volume of zero or below falls
        // back to the option's own label text.
        cell.setText(option.volume > 0 ? cups.CupSize.volumeLabel(option.volume) : option.label);
        // Marks the chosen cup; how the chosen state looks comes from the cell's background
        // drawable.
        cell.setSelected(option.selected);
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewModel.onCupClicked(option);
            }
        });
    }

    @Override
    public final int getItemCount() {
        List<CupOption> options = options();
        return options == null ? 0 : options.size();
    }
}
