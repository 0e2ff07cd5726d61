/*
 * Reacts to card-ad events for a ConfirmDialogFragment3: logs ad events, hides the dialog's ad
 * container when the ad stops being visible, and on a click either shows the ad controller in that
 * container or, while the dialog is paused, parks it in the dialog's ad field.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import callbacks.BaseCardCallback;
import model.Item;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventType;
import app.ad.FullScreenAdController;
import app.db.util.CommonUtils;
import chart.AdManager;

public final class BannerAdListener extends BaseCardCallback
{

	public final ConfirmDialogFragment3 fragment;

	public BannerAdListener( ConfirmDialogFragment3 dialogFragment )
	{
		this.fragment = dialogFragment;
	}

	@Override
	public void onAdVisibilityChanged( String adId, boolean isVisible )
	{
		super.onAdVisibilityChanged( adId, isVisible );
		// Only the hidden case is handled; becoming visible changes nothing here beyond the
		// superclass call.
		if( !isVisible )
		{
			final ConfirmDialogFragment3 dialog = fragment;
			final View adContainer = dialog.getBinding().adLayout.container;
			AdManager.Companion.getInstance();
			adContainer.setVisibility( View.GONE );
		}
	}

	@Override
	public void onAdClicked( FullScreenAdController adController )
	{
		EventLogger.logWithType( CommonUtils.decodeConstant( "" ), ChannelId.DEFAULT,
				EventAction.DEFAULT, EventType.AD );
		final ConfirmDialogFragment3 dialog = fragment;
		// While the dialog is paused the controller is only stored in dialog.ad, not shown.
		if( !dialog.paused )
		{
			final LinearLayout container = dialog.getBinding().adLayout.container;
			AdManager.Companion.getInstance();
			AdManager.showCardAd( adController, container );
		}
		else dialog.ad = adController;
	}

	@Override
	public void onAdLoaded( Item adItem )
	{
		EventLogger.logWithType( CommonUtils.decodeConstant( "" ), ChannelId.DEFAULT,
				EventAction.DEFAULT, EventType.AD );
	}
}
