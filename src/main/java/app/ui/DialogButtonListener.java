/*
 * Click handler for TagSelectionFragment buttons: code 0 dismisses the dialog and then calls the
 * listener's onReset, any other code calls onConfirm without dismissing.
 */
package app.ui;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener
{

	public final TagSelectionFragment dialog;

	public final int action;

	public DialogButtonListener( TagSelectionFragment tagDialog, int actionCode )
	{
		this.action = actionCode;
		this.dialog = tagDialog;
	}

	@Override
	public void onClick( View view )
	{
		switch( action )
		{
			default:
			{
				// A null listener makes the click do nothing.
				if( dialog.listener != null ) dialog.listener.onConfirm();
				break;
			}
			case 0:
			{
				final TagSelectionFragment tagDialog = dialog;
				tagDialog.dismissAllowingStateLoss();
				if( tagDialog.listener != null ) tagDialog.listener.onReset();
			}
		}
	}
}
