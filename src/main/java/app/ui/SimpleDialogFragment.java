/*
 * Two-button dialog built from layout c3 whose positive and negative buttons are handed to click
 * handlers with codes 18 and 20. The ActionListener field offers a single onAction callback to the
 * caller.
 */
package app.ui;

import com.taldaren.heartratepro.manage.R;

import app.base.BaseDialogFragment;
import app.binding.SimpleDialogBinding;

public final class SimpleDialogFragment extends BaseDialogFragment<SimpleDialogBinding> {
    public ActionListener listener;

    public static final int DEFAULT_TAB = 0;

    @Override
    public final void onViewCreated() {
        ((SimpleDialogBinding) getBinding()).btnPositive.setOnClickListener
                (new com.facebook.login.yr_2(this, 18));

        ((SimpleDialogBinding) getBinding()).btnNegative.setOnClickListener
                (new com.facebook.internal.eHcEo_2(this, 20));
    }

    public SimpleDialogFragment() {
        super(R.layout.c3);
    }

    public interface ActionListener {
        void onAction();
    }
}
