/*
 * Shows the water records through a RecyclerView adapter whose rows are plain padded TextViews.
 * Each row gives the capacity in ml and the record's time in the locale's date-time format.
 * setItems replaces the whole list and redraws every row. Tapping a row starts WaterRecordActivity
 * with the record as an extra, through the inherited launcher.
 */
package viewmodel;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.db.util.CommonUtils;
import com.taldaren.heartratepro.manage.view.act.WaterRecordActivity;
import model.WaterRecord;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// The water history: every record, newest first; a tap on a row opens it for editing
public final class WaterHistoryViewModel extends base.ActivityLauncher {
    public final RecordsAdapter adapter = new RecordsAdapter();

    public final class RecordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<WaterRecord> items = new ArrayList<>();

        /**
         * The records are copied into the adapter's own list, so later changes to the passed list
         * do not show. notifyDataSetChanged rebinds every row.
         */
        public final void setItems(List<WaterRecord> records) {
            items.clear();
            items.addAll(records);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setPadding(24, 24, 24, 24);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            WaterRecord record = items.get(position);
            ((TextView) holder.itemView).setText(record.capacity + " ml  " + DateFormat.getDateTimeInstance().format(new Date(record.time)));
            // The click listener is set again on each bind, since a recycled row would otherwise
            // keep its previous record.
            holder.itemView.setOnClickListener(view -> startActivity(new Intent().putExtra(CommonUtils.decodeConstant(""), record), WaterRecordActivity.class, false));
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }
    }
}
