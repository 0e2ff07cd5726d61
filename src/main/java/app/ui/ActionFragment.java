/*
 * Dialog fragment that inflates the R.layout.c6 layout and, once its views exist, gives the action
 * button a click listener built from yr_2 with this fragment and the code 14.
 */
package app.ui;

import com.taldaren.heartratepro.manage.R;

import app.base.BindingDialogFragment;
import app.binding.ActionBinding;

public final class ActionFragment extends BindingDialogFragment<ActionBinding> {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    public ActionFragment() {
        super(R.layout.c6);
    }

    @Override
    public final void initViews() {
        ((ActionBinding) getBinding()).actionButton.setOnClickListener(new com.facebook.login.yr_2(this, 14));
    }
}
