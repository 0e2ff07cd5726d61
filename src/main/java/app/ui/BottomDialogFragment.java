/*
 * Shows a bottom-anchored dialog that reports a count setting and whether the lock is enabled, and
 * hands its three buttons to click handlers. setupDialogWindow pins the window to the bottom edge
 * at full width and wrap-content height. onViewCreated fills the two text views from the settings
 * and lock singletons. validateInput compares a candidate password with the stored lock password
 * and shows a toast on mismatch. The fragment also holds a Boolean preference created with default
 * false.
 */
package app.ui;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.taldaren.heartratepro.manage.R;

import app.adapters.LocaleResources;
import app.base.BaseDialogFragment;
import app.binding.BottomDialogBinding;
import app.config.CountSettings;
import app.core.AppContext;
import app.core.Preference;
import app.delegates.ValueDelegate;
import app.lock.LockManager;
import app.prefs.PreferenceFactory;
import app.security.LockSettings;
import app.settings.SettingsManager;
import app.db.util.CommonUtils;

public final class BottomDialogFragment extends BaseDialogFragment<BottomDialogBinding> {
    public final Preference preference;

    /**
     * Holds one property reference, at index 0, which the static block fills in when the class is
     * first loaded.
     */
    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties;
    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(
                BottomDialogFragment.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0);

        properties[0] = propertyReference;
        delegatedProperties = properties;
    }

    @Override
    public final void setupDialogWindow() {
        // Any exception while configuring the window is printed and swallowed, so the dialog then
        // keeps its default window settings.
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);

                Window window = dialog.getWindow();
                // Layout is applied only when the activity is not finishing, so a window that is
                // being torn down is left alone.
                if (window != null && !requireActivity().isFinishing()) {
                    // 80 is Gravity.BOTTOM, which anchors the sheet to the bottom of the screen.
                    window.setGravity(80);
                    View decorView = window.getDecorView();
                    // Clearing the decor view padding lets the content reach the screen edges
                    // instead of sitting inset inside the full-width window.
                    decorView.setPadding(0, 0, 0, 0);
                    // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, giving full width and a height
                    // that fits the content.
                    window.setLayout(-1, -2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onViewCreated() {
        TextView messageView = ((BottomDialogBinding) this.getBinding()).tvMessage;
        Resources resources = LocaleResources.get(AppContext.instance);
        ValueDelegate countDelegate = SettingsManager.Holder.getInstance().countSettings.countDelegate;
        kotlin.reflect.KProperty<Object> property = CountSettings.delegatedProperties[0];
        // The count value is read as a Number and formatted as an int into string p2; for example,
        // a stored 3 is passed as the integer argument 3.
        messageView.setText(resources.getString(R.string.p2, ((Number) countDelegate.get()).intValue()));

        TextView statusView = ((BottomDialogBinding) this.getBinding()).tvStatus;
        LockSettings settings = LockManager.Holder.getInstance().settings;
        // Status text is p9 only when lock settings exist and are enabled; null settings fall back
        // to p5, the same as a disabled lock.
        statusView.setText(settings != null && settings.enabled
                ? AppContext.string(R.string.p9)
                : AppContext.string(R.string.p5));

        ((BottomDialogBinding) this.getBinding()).btnNegative.setOnClickListener(new ConsentClickListener(this, 0));
        ((BottomDialogBinding) this.getBinding()).btnPositive.setOnClickListener(new com.facebook.login.yr_2(this, 24));
        ((BottomDialogBinding) this.getBinding()).btnNeutral.setOnClickListener(new ConsentClickListener(this, 1));
    }

    public BottomDialogFragment() {
        super(R.layout.ck);

        // Created once for each fragment instance, with false as the default value.
        this.preference = PreferenceFactory
                .create(AppContext.instance, CommonUtils.decodeConstant(""), Boolean.FALSE);
    }

    /**
     * Uses null-safe equality, so when no lock settings exist the stored password counts as null
     * and only a null input matches. Any mismatch shows toast p4 before returning false.
     */
    public static boolean validateInput(String password) {
        LockSettings settings = LockManager.Holder.getInstance().settings;

        boolean matches = kotlin.jvm.internal.Intrinsics.areEqual(settings != null ? settings.password : null, password);
        if (!matches) {
            AppContext.showToast(R.string.p4);
        }
        return matches;
    }
}
