/*
 * Fills a list of info cards. It merges the items of three groups into one adapter that takes the
 * view model as presenter, then attaches that adapter to the binding's RecyclerView with a
 * vertical layout.
 */
package com.taldaren.heartratepro.manage.view.frag;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseFragment;
import app.binding.HeartInfoItemBinding;
import app.binding.HeartInfoListBinding;
import app.recycler.BindingAdapter;
import app.viewmodel.HeartInfoViewModel;
import app.viewmodel.ViewModelHolder;
import com.taldaren.heartratepro.manage.R;

// The heart-info tab: every article card (HeartInfoItemBinding); a tap opens HeartInfoDetailsActivity
public final class HeartInfoFragment extends BaseFragment<HeartInfoListBinding, HeartInfoViewModel> {

    public HeartInfoFragment() {
        super(HeartInfoViewModel.class, R.layout.cx);
    }

    @Override
    public final void initViews() {
        HeartInfoListBinding binding = this.binding;
        HeartInfoViewModel vm = this.viewModel;
        if (binding == null || vm == null) {
            return;
        }
        InfoAdapter adapter = new InfoAdapter(vm);
        // Groups are appended in this fixed order, so PRIMARY items come first, then SECONDARY,
        // then TERTIARY; a group whose list is null adds nothing.
        for (FunctionIds.NotifyStatus group : new FunctionIds.NotifyStatus[]{
                FunctionIds.NotifyStatus.PRIMARY, FunctionIds.NotifyStatus.SECONDARY, FunctionIds.NotifyStatus.TERTIARY}) {
            java.util.ArrayList items = ViewModelHolder.loadItems(group);
            if (items != null) {
                adapter.items.addAll(items);
            }
        }
        // Every item is added before the adapter is attached, so no change notification is needed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    public static final class InfoAdapter extends BindingAdapter<HeartInfoItemBinding, ViewModelHolder> {
        public InfoAdapter(ViewModelHolder presenter) {
            super(4, presenter);
        }

        /**
         * Every view type uses the same card layout.
         */
        @Override
        public final int getLayoutId(int viewType) {
            return R.layout.dt;
        }
    }
}
