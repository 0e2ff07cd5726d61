package app.ui;

import android.view.View;

import analytics.ChannelId;
import analytics.EventAction;
import analytics.EventLogger;
import analytics.EventType;
import app.db.util.CommonUtils;
import options.OptionItem;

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
				if( !fragment.state.handled )
				{
					EventLogger.logWithType(
							CommonUtils.decode( "" ), ChannelId.DEFAULT,
							EventAction.DEFAULT, EventType.CLOSE );
				}
				fragment.dismissAllowingStateLoss();
				break;
			}
			case 0:
			{
				final ItemPickerFragment pickerFragment = fragment;
				final OptionItem selected = pickerFragment.adapter.getSelectedItem();
				final int selectedValue = selected != null ? selected.value : 0;
				pickerFragment.selectedPref.set( selectedValue );
				if( pickerFragment.listener != null )
					pickerFragment.listener.onItemSelected( selectedValue );
				pickerFragment.dismissAllowingStateLoss();
			}
		}
	}
}
