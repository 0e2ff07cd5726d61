package app.list;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

// Base of the paged history lists (Kotlin's PagingDataAdapter under the app's name); the rows' types differ,
// so it is used raw and the rows cast getItem().
public abstract class DiffListAdapter<T> extends PagingDataAdapter<T, RecyclerView.ViewHolder> {

    public DiffListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }
}
