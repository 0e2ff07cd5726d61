package com.taldaren.heartratepro.manage.view.frag;

import static com.taldaren.heartratepro.manage.FragmentHost.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.binding.SettingsBinding;

// The settings tab: tapping the debug row flips the stored flag; the check box shows it through the
// ViewModel's LiveData, bound by the tab's layout.
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void debugRowFlipsTheCheckBox() {
        SettingsFragment fragment = new SettingsFragment();
        host(fragment);
        SettingsBinding binding = fragment.binding;
        assertNotNull(binding);

        binding.rowFour.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        boolean first = binding.checkBox.isChecked();
        assertEquals(fragment.viewModel.loadingState.getValue(), first);

        binding.rowFour.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(first, binding.checkBox.isChecked());
        assertEquals(fragment.viewModel.loadingState.getValue(), binding.checkBox.isChecked());
    }
}
