/*
 * Shows a two-button confirmation dialog whose title, message and button labels come from a
 * ConfirmContent read from the fragment arguments. onCreate must fill content before onViewCreated
 * binds it. If no arguments were given, content stays null, so the views keep their layout
 * defaults and the buttons get no click handlers. The listener field holds a ConfirmListener with
 * confirm and cancel callbacks.
 */
package app.ui;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;

import com.taldaren.heartratepro.manage.R;

import java.io.Serializable;

import base.ResizeRunnable;
import binding.ConfirmBinding;
import content.ConfirmContent;
import kotlin.jvm.internal.Intrinsics;
import app.db.util.CommonUtils;

public final class ConfirmDialog extends ResizeRunnable<ConfirmBinding> {

	public static final Companion COMPANION = new Companion();
	public static final String ARG_KEY = CommonUtils.decodeConstant("4d3jxg==");

	public ConfirmContent content;
	public ConfirmListener listener;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle args = getArguments();

		if (args != null) {
			Serializable serializable = args.getSerializable(ARG_KEY);
			// If the arguments exist but lack the key, checkNotNull throws here instead of leaving
			// content null. The cast below fails if the stored value is not a ConfirmContent.
			Intrinsics.checkNotNull(serializable, CommonUtils.decodeConstant("29nfzYrLy9bX3tWOyMeD2MLe4Izg0IHb0+GO2N3W1Inj2t7LgsbkzpnZ0c3T1OLW2I/Szcva3eHC4svS1eSP2M3azcjGm9Hixc/UmMrcnaPhqdHR28rd2bDVws3cy7fC3sk="));
			content = (ConfirmContent) serializable;
		}
	}

	@Override
	public final void onViewCreated() {
		ConfirmContent temp = content;

		// Binding is skipped as a whole when content is null, and that includes attaching the
		// button listeners.
		if (temp != null) {
			getBinding().titleView.setText(temp.title);
			getBinding().messageView.setText(temp.message);

			final AppCompatButton positive;
			(positive = getBinding().positiveButton).setText(temp.positiveText);
			positive.setOnClickListener(new com.facebook.login.yr_2(this, 17));
			final AppCompatButton negative;
			(negative = getBinding().negativeButton).setText(temp.negativeText);
			negative.setOnClickListener(new com.facebook.internal.eHcEo_2(this, 19));
		}
	}

	public interface ConfirmListener {
		void onConfirm();

		void onCancel();
	}

	public ConfirmDialog() {
		super(R.layout.c2);
	}

	public static final class Companion {

	}
}
