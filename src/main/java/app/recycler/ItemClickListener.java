package app.recycler;

import android.view.View;

import app.adapters.ClickableItemAdapter;
import app.binding.ClickableItemBinding;
import app.cache.model.Page;

// A tap on a tag chip of ClickableItemAdapter: selects or clears the tag and shows the row again.
public final class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final ClickableItemAdapter adapter;
    public final ClickableItemBinding binding;
    public final int kind;

    public ItemClickListener(int position, ClickableItemAdapter adapter, ClickableItemBinding binding, int kind) {
        this.position = position;
        this.adapter = adapter;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Page page = (Page) this.adapter.items.get(this.position);
        page.active = !page.active;
        this.binding.setItem(page);
        this.adapter.notifyItemChanged(this.position);
    }
}
