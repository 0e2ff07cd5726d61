package listener;

import android.widget.RadioGroup;

import com.taldaren.heartratepro.manage.R;

import databinding.AlertBinding;

// The alert screen's two tabs: the checked one shows its page
public final class AlertTabListener implements RadioGroup.OnCheckedChangeListener {
    public final AlertBinding binding;

    public AlertTabListener(AlertBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        binding.pager.setCurrentItem(checkedId == R.id.tv ? 1 : 0, false);
    }
}
