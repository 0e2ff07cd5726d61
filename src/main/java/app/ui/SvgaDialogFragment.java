/*
 * Full-screen, non-cancelable dialog that plays an SVGA animation in a mode passed through its
 * arguments. onCreate reads the mode and logs a mode-specific event, onPause stops a running
 * animation and sets wasPlaying, onResume restarts it, and the animation's onFinished closes the
 * dialog through dismissAllowingStateLoss, which logs a second mode-specific event and then tells
 * the DismissCallback.
 */
package app.ui;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.binding.BaseSvgaPlayerBinding;
import app.db.util.CommonUtils;
import options.DisplayMode;
import com.opensource.svgaplayer.SVGACallback;

import com.taldaren.heartratepro.manage.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Full-screen dialog fragment that plays an SVGA animation, logs an event for its mode
 * and dismisses itself when the animation finishes.
 */
public class SvgaDialogFragment extends Launchers.BaseBindingFragment<BaseSvgaPlayerBinding>
{

	public static final Factory Factory = new Factory();
	/**
	 * Both names refer to the same Factory object.
	 */
	public static final Factory Companion = Factory;

	public int mode = DisplayMode.DEFAULT.value;
	public DismissCallback listener;
	/**
	 * True only between an onPause that stopped a running animation and the next onResume; it also
	 * keeps onFinished from dismissing.
	 */
	public boolean wasPlaying;

	public SvgaDialogFragment()
	{
		super( R.layout.c9 );
	}

	public static final class Factory
	{
		/**
		 * Puts the mode into a new arguments bundle for onCreate to read, which falls back to
		 * DEFAULT when the value is absent.
		 */
		public static SvgaDialogFragment newInstance( int animationMode )
		{
			final SvgaDialogFragment fragment = new SvgaDialogFragment();
			final Bundle args = new Bundle();
			args.putInt( CommonUtils.decodeConstant( "" ), animationMode );
			fragment.setArguments( args );
			return fragment;
		}
	}

	/**
	 * Callback invoked when the dialog is dismissed.
	 */
	public interface DismissCallback
	{
		void onDismissed();
	}

	@Override
	public void configureWindow()
	{
		// requireActivity throws when the fragment is not attached; the exception is printed and
		// the window keeps its size.
		try
		{
			final Dialog dialog = getDialog();
			if( dialog != null )
			{
				// Neither back press nor outside touch closes the dialog, so it ends through the
				// animation or an explicit dismiss.
				dialog.setCanceledOnTouchOutside( false );
				dialog.setCancelable( false );
				final Window window = dialog.getWindow();
				if( window != null && !requireActivity().isFinishing() )
				{
					window.setLayout( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
				}
			}
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
	}

	@Override
	public void dismissAllowingStateLoss()
	{
		super.dismissAllowingStateLoss();
		// A mode outside the four DisplayMode values logs nothing, but the listener below still
		// runs.
		if( mode == DisplayMode.FIRST.value )
		{
			EventLogger.log( ChannelId.DEFAULT, EventAction.DEFAULT, CommonUtils.decodeConstant( "" ), null );
		}
		else if( mode == DisplayMode.SECOND.value )
		{
			EventLogger.log( ChannelId.DEFAULT, EventAction.DEFAULT, CommonUtils.decodeConstant( "" ), null );
		}
		else if( mode == DisplayMode.THIRD.value )
		{
			EventLogger.log( ChannelId.DEFAULT, EventAction.DEFAULT, CommonUtils.decodeConstant( "" ), null );
		}
		else if( mode == DisplayMode.DEFAULT.value )
		{
			EventLogger.log( ChannelId.DEFAULT, EventAction.DEFAULT, CommonUtils.decodeConstant( "" ), null );
		}
		// Runs after the superclass dismissal has been requested.
		if( listener != null ) listener.onDismissed();
	}

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		final BaseBundle args = getArguments();
		if( args != null )
		{
			// Without arguments the field keeps its DEFAULT initializer.
			mode = args.getInt( ARG_KEY, DisplayMode.DEFAULT.value );
		}
		if( mode == DisplayMode.FIRST.value )
		{
			EventLogger.log( ChannelId.DEFAULT, EventAction.DEFAULT, CommonUtils.decodeConstant( "" ), null );
		}
		else if( mode == DisplayMode.SECOND.value )
		{
			EventLogger.log( ChannelId.DEFAULT, EventAction.DEFAULT, CommonUtils.decodeConstant( "" ), null );
		}
		else if( mode == DisplayMode.THIRD.value )
		{
			EventLogger.log( ChannelId.DEFAULT, EventAction.DEFAULT, CommonUtils.decodeConstant( "" ), null );
		}
		else if( mode == DisplayMode.DEFAULT.value )
		{
			EventLogger.log( ChannelId.DEFAULT, EventAction.DEFAULT, CommonUtils.decodeConstant( "" ), null );
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();
		final SVGAImageView imageView = getBinding().svgaView;
		// Only a running animation is stopped and recorded, so resuming after the animation had
		// finished does not replay it.
		if( imageView.isAnimating() )
		{
			wasPlaying = true;
			imageView.stopAnimation( false );
			final SVGACallback callback = imageView.getCallback();
			if( callback != null ) callback.onPause();
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		final SVGAImageView imageView = getBinding().svgaView;
		if( wasPlaying )
		{
			wasPlaying = false;
			imageView.startAnimation();
		}
	}

	@Override
	public void setupViews()
	{
		getBinding().container.setBackgroundResource( R.color.wx );
		getBinding().overlay.setBackgroundResource( R.color.b4 );
		// The overlay is drawn at 30% opacity over the container background.
		getBinding().overlay.setAlpha( 0.3F );
		getBinding().svgaView.setCallback( new SVGACallback()
		{
			@Override
			public void onPause() {}

			@Override
			public void onFinished() {
				// A finish reported while paused leaves the dialog open for onResume to restart
				// the animation.
				if( !wasPlaying ) dismissAllowingStateLoss();
			}

			@Override
			public void onRepeat() {}

			@Override
			public void onStep( int frame, double percentage ) {}
		} );
	}

	public static final String ARG_KEY = CommonUtils.decodeConstant( "" );
}
