/*
 * Click handler for ItemPickerFragment buttons: code 0 saves and reports the selected value, any
 * other code closes the dialog.
 */
package app.ui;

import android.view.View;

import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.analytics.EventType;
import app.db.util.CommonUtils;
import app.items.ReportItem;

public final class PickerButtonListener implements View.OnClickListener
{

	public final ItemPickerFragment fragment;

	public final int action;

	public PickerButtonListener( ItemPickerFragment pickerFragment, int actionCode )
	{
		this.action = actionCode;
		this.fragment = pickerFragment;
	}

	@Override
	public void onClick( View view )
	{
		switch( action )
		{
			default:
			{
				// The close event is logged only outside edit mode; the dialog is dismissed either
				// way.
				if( !fragment.state.editMode )
				{
					EventLogger.logWithType(
							CommonUtils.decodeConstant( "" ), ChannelId.DEFAULT,
							EventAction.DEFAULT, EventType.CLOSE );
				}
				fragment.dismissAllowingStateLoss();
				break;
			}
			case 0:
			{
				final ItemPickerFragment pickerFragment = fragment;
				final ReportItem selected = pickerFragment.adapter.getSelectedItem();
				// With nothing selected, 0 is both stored in the preference and passed to the
				// listener; the preference is written before the listener runs.
				final int selectedValue = selected != null ? selected.value : 0;
				pickerFragment.selectedPref.set( selectedValue );
				if( pickerFragment.listener != null )
					pickerFragment.listener.onItemSelected( selectedValue );
				pickerFragment.dismissAllowingStateLoss();
			}
		}
	}
}
