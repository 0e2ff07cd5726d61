package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.model.BloodPressureRecord;
import base.ActivityLauncher;

import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.view.act.BpHistoryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * BloodPressureFragment's reading list: one text row per item set with setItems (the screen's ViewModel is kept for its rows).
 * The other report/tracker lists (HistoryAdapter, MeasureRecordAdapter, RecordListAdapter, SugarRecordAdapter) are this list under their names.
 */
public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.Holder> {
    public final Object viewModel;
    public final ArrayList<Object> items = new ArrayList<>();

    public RecordAdapter(Object viewModel) {
        this.viewModel = viewModel;
    }

    public final void setItems(List<?> list) {
        this.items.clear();
        if (list != null) {
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = this.items.get(position);
        // The blood-pressure list's last entry after the latest three (an empty reading, BloodPressureHistoryCoroutine): the history
        if (item instanceof BloodPressureRecord && ((BloodPressureRecord) item).id == 0 && this.viewModel instanceof ActivityLauncher) {
            holder.text.setText(R.string.w_history);
            holder.itemView.setOnClickListener(view -> ActivityLauncher.launch((ActivityLauncher) this.viewModel, null, BpHistoryActivity.class, 5));
            return;
        }
        holder.itemView.setOnClickListener(null);
        holder.text.setText(String.valueOf(item));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(View view) {
            super(view);
            this.text = view.findViewById(android.R.id.text1);
        }
    }
}
