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

import com.taldaren.heartratepro.manage.R;

import app.binding.SettingsBinding;

// The settings tab shows the app's version and the debug flag's stored default; tapping the debug row flips the stored
// flag; the check box shows it through the ViewModel's LiveData, bound by the tab's layout.
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void debugRowFlipsTheCheckBox() {
        SettingsFragment fragment = new SettingsFragment();
        android.app.Activity activity = host(fragment);
        SettingsBinding binding = fragment.binding;
        assertNotNull(binding);
        assertEquals(activity.getString(R.string.oe, "1.0"), binding.versionText.getText().toString());
        assertEquals(true, binding.checkBox.isChecked());
        assertEquals(false, binding.checkBox.isClickable());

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
