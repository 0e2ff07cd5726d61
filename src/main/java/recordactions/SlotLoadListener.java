package recordactions;

import android.view.View;

import bindings.WaterRecordBinding;

// The water screen's ad slot: when nothing loads the slot stays hidden
public final class SlotLoadListener {
    public final WaterRecordBinding binding;

    public SlotLoadListener(WaterRecordBinding binding) {
        this.binding = binding;
    }

    public final void onResult(boolean loaded) {
        binding.slotContainer.setVisibility(loaded ? View.VISIBLE : View.GONE);
    }
}
