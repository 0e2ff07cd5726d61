package app.ui;

import android.os.Bundle;

import com.taldaren.heartratepro.manage.R;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import base.ResizeRunnable;
import binding.SessionBinding;
import app.core.AppContext;
import app.core.Preference;
import internal.MutablePropertyHandle;
import meta.PropertyMeta;
import app.db.util.CommonUtils;

public final class SessionDialog extends ResizeRunnable<SessionBinding> {

	public static final Companion COMPANION;
	public static final PropertyMeta<Object>[] PROPERTIES;

	static {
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

	public int kind = -1;
	public DismissListener listener;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// a restored instance is closed instead of being shown again
		if (savedInstanceState != null) {
			super.dismissAllowingStateLoss();
		} else {
			Bundle args = getArguments();

			if (args != null) {
				kind = args.getInt(CommonUtils.decodeConstant(""), -1);
			}

			int n = kind;

			if (n != 0) {
				if (n != 1 && n != 2) {
					if (n == 4 || n == 5) {
						final Preference pref = Preference.create(AppContext.instance,
								CommonUtils.decodeConstant(""), Boolean.FALSE);
						final PropertyMeta<Object> property = PROPERTIES[2];
						pref.set(Boolean.TRUE);
					}
				} else {
					final Preference pref2 = Preference.create(AppContext.instance,
							CommonUtils.decodeConstant(""), 0L);
					final long millis = System.currentTimeMillis();
					final PropertyMeta<Object> property2 = PROPERTIES[1];
					pref2.set(millis);
				}
			} else {
				final Preference pref3 = Preference.create(AppContext.instance,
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
