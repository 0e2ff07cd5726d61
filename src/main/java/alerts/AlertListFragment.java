/*
 * Builds a plain RecyclerView in code and fills it from the app's alarm store. Each emission of
 * observeAll replaces entries and redraws the list. The observer is bound to the view's lifecycle,
 * so it stops when the view is destroyed, and the next onCreateView registers a fresh one. Each
 * row is a bare TextView showing the entry's hour and minute, two digits each: hour 7, minute 5
 * reads 07:05. A tap hands that entry to the host activity, which must be an AlertActivity.
 */
package alerts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.model.AlarmEntry;
import app.di.AppComponents;

import com.taldaren.heartratepro.manage.view.act.AlertActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// One tab of the alert screen: the reminders in the app's store (what else each tab holds is not in the sources); a tap edits one
public abstract class AlertListFragment extends Fragment {
    /**
     * Shared by the store observer, which fills it, and EntryAdapter, which reads it; both run on
     * the main thread.
     */
    public final ArrayList<AlarmEntry> entries = new ArrayList<>();
    public RecyclerView list;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new EntryAdapter());
        // getViewLifecycleOwner rather than the fragment, so a recreated view does not leave an
        // older observer writing into it.
        AppComponents.Companion.getInstance().alarmDao.dao.observeAll().observe(getViewLifecycleOwner(), rows -> {
            entries.clear();
            entries.addAll((List<AlarmEntry>) rows);
            list.getAdapter().notifyDataSetChanged();
        });
        return list;
    }

    final class EntryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final AlarmEntry entry = entries.get(position);
            ((TextView) holder.itemView).setText(String.format(Locale.US, "%02d:%02d", entry.hour, entry.minute));
            // The entry captured here is the one bound to this row, and recycled rows get a new
            // listener on each bind.
            holder.itemView.setOnClickListener(view -> ((AlertActivity) requireActivity()).showAlertDialog(entry));
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }
    }
}
