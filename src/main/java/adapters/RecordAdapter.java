/*
 * Lists reminders as rows built in code, each with a time text and an on/off check box, from a
 * copy held in items that setEntries replaces. Tapping the row reports its position and entry to
 * the listener. Tapping the check box stores the entry as the TrackerViewModel's selectedItem and
 * sets emptyState to true; the adapter itself never changes the entry.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldaren.heartratepro.manage.R;

import app.cache.model.AlarmEntry;
import app.viewmodel.TrackerViewModel;
import base.ItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// The reminders of one list: time and on/off switch; a tap on the row edits it, the switch turns it on or off
public final class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TrackerViewModel viewModel;
    /**
     * The adapter owns this copy of the shown reminders; callers replace it through setEntries so
     * that the adapter is notified.
     */
    public final ArrayList<AlarmEntry> items = new ArrayList<>();
    public ItemClickListener listener;

    public RecordAdapter(TrackerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void setEntries(List<AlarmEntry> entries) {
        items.clear();
        // A null list just clears the rows.
        if (entries != null) {
            items.addAll(entries);
        }
        notifyDataSetChanged();
    }

    public final AlarmEntry getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Full width, so the weighted time text can take all the space to the left of the check
        // box.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView time = new TextView(parent.getContext());
        row.addView(time, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        CheckBox enabled = new CheckBox(parent.getContext());
        enabled.setText(R.string.alarm_on);
        row.addView(enabled);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final AlarmEntry entry = items.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(String.format(Locale.US, "%02d:%02d", entry.hour, entry.minute));
        CheckBox enabled = (CheckBox) row.getChildAt(1);
        enabled.setOnClickListener(null);
        // The box shows the stored enabled flag; a click toggles the box on screen, but the entry
        // is not changed here.
        enabled.setChecked(entry.enabled);
        enabled.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewModel.selectedItem.setValue(entry);
                viewModel.emptyState.setValue(Boolean.TRUE);
            }
        });
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (listener != null) {
                    // The position is read at click time, so it reflects moves since binding. It
                    // can be RecyclerView.NO_POSITION (-1) while the row is being removed.
                    listener.onItemClick(holder.getBindingAdapterPosition(), entry);
                }
            }
        });
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
