/*
 * A dialog with a text input, an error line, and confirm and cancel buttons. onCreate copies an
 * optional string array from the arguments into items. onResume clears the input and hides the
 * error each time the dialog returns to the foreground. onViewCreated attaches the two button
 * handlers, and listener holds a TextListener that accepts a string through onSubmit.
 */
package app.ui;

import android.view.View;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.taldaren.heartratepro.manage.R;

import java.util.ArrayList;

import java.util.Arrays;
import base.ResizeRunnable;
import binding.SearchBinding;
import app.db.util.CommonUtils;

public final class SearchDialog extends ResizeRunnable<SearchBinding> {

	public static final Companion COMPANION = new Companion();
	public static final String ARG_KEY = CommonUtils.decodeConstant("");

	public ArrayList<String> items;
	public TextListener listener;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle args = getArguments();

		if (args != null) {
			String[] arr = args.getStringArray(ARG_KEY);
			// items stays null when the arguments lack the array, so any code reading it must
			// allow for null.
			items = arr != null ? new ArrayList<>(Arrays.asList(arr)) : null;
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Resetting here instead of in onViewCreated also clears text and errors left over from an
		// earlier showing.
		getBinding().inputField.setText(null);
		final AppCompatTextView view;
		(view = getBinding().errorView).setVisibility(View.GONE);
		view.setText((CharSequence) "");
	}

	@Override
	public final void onViewCreated() {
		getBinding().confirmButton.setOnClickListener(new com.facebook.internal.eHcEo_2(this, 18));
		getBinding().cancelButton.setOnClickListener(new com.facebook.login.yr_2(this, 15));
	}

	public interface TextListener {
		void onSubmit(final String param);
	}

	public SearchDialog() {
		super(R.layout.ce);
	}

	public static final class Companion {

	}
}
