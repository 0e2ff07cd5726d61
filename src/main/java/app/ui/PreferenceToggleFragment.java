/*
 * Dialog fragment holding a boolean preference that starts false, logging an event when its views
 * are set up and giving its cancel and confirm buttons listeners built with this fragment and
 * codes 22 and 25.
 */
package app.ui;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.binding.PreferenceToggleBinding;
import app.db.util.CommonUtils;
import app.core.AppContext;
import app.core.Preference;
import kotlin.reflect.KProperty;
import runtime.PropertyRef;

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

	public final Preference enabledPref = Preference.create( AppContext.INSTANCE,
			CommonUtils.decodeConstant( "" ), Boolean.FALSE );

	/**
	 * Holds one property reference, filled in by the static block below, for the delegated
	 * preference property.
	 */
	public static final KProperty<Object>[] $$delegatedProperties;

	public PreferenceToggleFragment()
	{
		super( R.layout.ch );
	}

	@Override
	public void setupViews()
	{
		EventLogger.log( ChannelId.DEFAULT, EventAction.DEFAULT, CommonUtils.decodeConstant( "" ), null );
		getBinding().cancelButton.setOnClickListener(
				new com.facebook.login.yr_2( this, 22 ) );
		getBinding().confirmButton.setOnClickListener(
				new com.facebook.internal.eHcEo_2( this, 25 ) );
	}

	static
	{
		// The array has exactly one slot, matching the single preference field.
		KProperty<Object>[] properties = new KProperty[1];
		properties[0] = new PropertyRef( PreferenceToggleFragment.class,
				CommonUtils.decodeConstant( "" ), CommonUtils.decodeConstant( "" ) );
		$$delegatedProperties = properties;
	}
}
