package app.ui;

import analytics.ChannelId;
import analytics.EventAction;
import analytics.EventLogger;
import app.binding.PreferenceToggleBinding;
import app.db.util.CommonUtils;
import prefs.AppContext;
import prefs.Preference;
import reflect.PropertyInfo;
import runtime.PropertyRef;
import storage.FileNameCodec;

import com.taldaren.heartratepro.manage.R;

/**
 * Dialog fragment backed by a boolean preference, with two action buttons.
 */
public final class PreferenceToggleFragment extends Launchers.BaseBindingFragment<PreferenceToggleBinding>
{

	public static final Companion Companion = new Companion();

	public static final class Companion
	{
	}

	public final Preference enabledPref = FileNameCodec.createPreference( AppContext.INSTANCE,
			CommonUtils.decode( "" ), Boolean.FALSE );

	public static final PropertyInfo<Object>[] $$delegatedProperties;

	public PreferenceToggleFragment()
	{
		super( R.layout.ch );
	}

	@Override
	public void setupViews()
	{
		EventLogger.log( ChannelId.DEFAULT, EventAction.DEFAULT, CommonUtils.decode( "" ), null );
		getBinding().cancelButton.setOnClickListener(
				new com.facebook.login.yr_2( this, 22 ) );
		getBinding().confirmButton.setOnClickListener(
				new com.facebook.internal.eHcEo_2( this, 25 ) );
	}

	static
	{
		PropertyInfo<Object>[] properties = new PropertyInfo[1];
		properties[0] = new PropertyRef( PreferenceToggleFragment.class,
				CommonUtils.decode( "" ), CommonUtils.decode( "" ) );
		$$delegatedProperties = properties;
	}
}
