/*
 * Dialog that shows every stored tag page in a centred flexbox list and marks those whose ids
 * appear in selectedIds. Pages are reloaded from the tag repository in onResume, so the list
 * refreshes each time the dialog returns to the foreground. onViewCreated only sets up the layout
 * manager, the adapter and the three button handlers. selectedIds must be set before the fragment
 * resumes for its marks to appear.
 */
package app.ui;

import app.db.util.CommonUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.taldaren.heartratepro.manage.R;

import java.util.ArrayList;

import app.adapters.ClickableItemAdapter;
import app.base.BaseDialogFragment;
import app.binding.TagSelectionBinding;
import app.cache.model.Page;
import app.data.RecordGateway;
import app.di.AppComponents;

public final class TagSelectionFragment extends BaseDialogFragment<TagSelectionBinding> {
	public static final int Companion;
	public TagListener listener;
	public long[] selectedIds;
	public final ClickableItemAdapter adapter = new ClickableItemAdapter();

	static {
		Companion = 0;
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Called on the main thread every time the fragment resumes, so it reads the repository
		// again each time.
		ArrayList pages = ((RecordGateway) AppComponents.Holder.getInstance().tagRepository.dao).getAll();
		long[] ids = this.selectedIds;
		// With selectedIds null, each page keeps the active flag it was loaded with. Otherwise
		// every page's flag is set explicitly; for example, ids {4, 9} make pages 4 and 9 active
		// and all others inactive.
		if (ids != null) {
			for (Page page : (ArrayList<Page>) pages) {
				long id = page.id;
				CommonUtils.decodeConstant("qdjbyt2m");
				CommonUtils.decodeConstant("qdjbyt2m");
				int length = ids.length;
				boolean selected = false;
				// A linear scan for each page, so the cost grows with the number of pages times
				// the number of selected ids.
				int i = 0;
				// index of the page id among the selected ids, -1 if absent
				while (true) {
					if (i >= length) {
						i = -1;
						break;
					}
					if (id == ids[i]) {
						break;
					}
					i++;
				}
				if (i >= 0) {
					selected = true;
				}
				page.active = selected;
			}
		}
		ClickableItemAdapter clickableItemAdapter = this.adapter;
		// Both branches clear the adapter's items, and only a non-empty result is added back;
		// notifyDataSetChanged redraws the list in either case.
		if (!pages.isEmpty()) {
			clickableItemAdapter.items.clear();
			clickableItemAdapter.items.addAll(pages);
		} else {
			clickableItemAdapter.items.clear();
		}
		clickableItemAdapter.notifyDataSetChanged();
	}

	@Override
	public final void onViewCreated() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        // 2 = JustifyContent.CENTER
        layoutManager.setJustifyContent(2);

        ((TagSelectionBinding) getBinding()).btnNegative.setOnClickListener(
                new DialogButtonListener(this, 0));
        // The layout manager is attached before the adapter, so the flexbox arrangement is in
        // place before items are bound.
        RecyclerView recyclerView = ((TagSelectionBinding) getBinding()).recyclerView;

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        ((TagSelectionBinding) getBinding()).btnPositive.setOnClickListener(
                new com.facebook.internal.eHcEo_2(
                        this, 17)
        );
        ((TagSelectionBinding) getBinding()).btnNeutral.setOnClickListener(
                new DialogButtonListener(this, 1)
        );
    }

    public TagSelectionFragment() {
        super(R.layout.c7);
    }

    public interface TagListener {
        void onReset();
        void onConfirm();
        void onTagsLoaded(ArrayList<Page> list);
    }
}
