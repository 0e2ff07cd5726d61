/*
 * Dialog fragment built from a view binding whose cancel and confirm buttons each get a listener
 * built with this fragment and its own integer code.
 */
package app.ui;

import android.os.Bundle;

import app.binding.ConfirmDialogBinding;

import com.taldaren.heartratepro.manage.R;

/**
 * Confirm dialog fragment with accept and abort actions.
 */
public final class ConfirmDialogFragment extends Launchers.BaseBindingFragment<ConfirmDialogBinding>
{

	public ConfirmListener listener;

	public ConfirmDialogFragment()
	{
		super( R.layout.cg );
	}

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// A dialog re-created from saved state is dismissed at once instead of being shown again.
		if( savedInstanceState != null )
			super.dismissAllowingStateLoss();
	}

	@Override
	public void setupViews()
	{
		getBinding().cancelButton.setOnClickListener(
				new com.facebook.login.yr_2( this, 21 ) );
		getBinding().confirmButton.setOnClickListener(
				new com.facebook.internal.eHcEo_2( this, 24 ) );
	}

	public interface ConfirmListener
	{
		void onConfirm();
		void onDismiss();
	}
}
