/*
 * On its first creation, this dialog reads an int kind from the arguments and writes a preference
 * chosen by that kind. Kind 0 and kinds 1 and 2 each store the current time into a long preference
 * in their own branch, kinds 4 and 5 set a boolean preference to true, and any other kind stores
 * nothing. When the view is created, it logs a view event and attaches confirm and cancel
 * handlers.
 */
package app.ui;

import android.os.Bundle;

import com.taldaren.heartratepro.manage.R;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import base.ResizeRunnable;
import binding.SessionBinding;
import core.AppContext;
import core.PreferenceDelegate;
import data.ColumnNames;
import internal.MutablePropertyHandle;
import meta.PropertyMeta;
import storage.FileNameCodec;
import app.db.util.CommonUtils;

public final class SessionDialog extends ResizeRunnable<SessionBinding> {

	public static final Companion COMPANION;
	public static final PropertyMeta<Object>[] PROPERTIES;

	static {
		// Entries follow the order of the branches in onCreate: index 0 for kind 0, index 1 for
		// kinds 1 and 2, and index 2 for kinds 4 and 5.
		PropertyMeta[] arr = new PropertyMeta[3];
		MutablePropertyHandle temp;
		temp = new MutablePropertyHandle(SessionDialog.class, CommonUtils.decodeConstant(""),
				CommonUtils.decodeConstant(""));
		arr[0] = temp;
		arr[1] = new MutablePropertyHandle(SessionDialog.class, CommonUtils.decodeConstant(""),
				CommonUtils.decodeConstant(""));
		arr[2] = new MutablePropertyHandle(SessionDialog.class, CommonUtils.decodeConstant(""),
				CommonUtils.decodeConstant(""));
		PROPERTIES = arr;
		COMPANION = new Companion();
	}

	public SessionDialog() {
		super(R.layout.c0);
	}

	/**
	 * The value -1 means no kind was supplied. It matches none of the writing branches, so nothing
	 * is stored.
	 */
	public int kind = -1;
	public DismissListener listener;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// a restored instance is closed instead of being shown again
		if (savedInstanceState != null) {
			// The argument-driven writes below run only when there is no saved state, so a
			// recreated dialog never writes twice.
			super.dismissAllowingStateLoss();
		} else {
			Bundle args = getArguments();

			if (args != null) {
				// Also falls back to -1 when the key is absent.
				kind = args.getInt(CommonUtils.decodeConstant(""), -1);
			}

			// Example: kind 2 passes the first test, fails n != 1 && n != 2, and so lands in the
			// branch that writes the timestamp.
			int n = kind;

			if (n != 0) {
				if (n != 1 && n != 2) {
					if (n == 4 || n == 5) {
						final PreferenceDelegate pref = FileNameCodec.preference(AppContext.instance,
								CommonUtils.decodeConstant(""), Boolean.FALSE);
						final PropertyMeta<Object> property = PROPERTIES[2];
						// A boolean preference whose default is false is set to true, so it reads
						// true after any showing with kind 4 or 5.
						pref.set(Boolean.TRUE);
					}
				} else {
					final PreferenceDelegate pref2 = ColumnNames.preference(AppContext.instance,
							CommonUtils.decodeConstant(""), 0L);
					// Stored as milliseconds since the epoch.
					final long millis = System.currentTimeMillis();
					final PropertyMeta<Object> property2 = PROPERTIES[1];
					pref2.set(millis);
				}
			} else {
				final PreferenceDelegate pref3 = ColumnNames.preference(AppContext.instance,
						CommonUtils.decodeConstant(""), 0L);
				final long millis2 = System.currentTimeMillis();
				final PropertyMeta<Object> property3 = PROPERTIES[0];
				pref3.set(millis2);
			}
		}

	}

	@Override
	public final void onViewCreated() {
		EventLogger.track(ChannelId.MAIN, EventAction.VIEW, CommonUtils.decodeConstant(""), null);
		getBinding().confirmButton.setOnClickListener(new com.facebook.internal.eHcEo_2(this, 15));
		getBinding().cancelButton.setOnClickListener(new com.facebook.login.yr_2(this, 13));
	}

	public interface DismissListener {
		void onDismiss();

		void onConfirm();
	}

	public static final class Companion {

	}
}
