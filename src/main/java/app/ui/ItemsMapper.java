package app.ui;

import app.cache.model.RecordItem;
import collections.CollectionChecks;
import core.UnitValue;
import functions.SingleArgFunction;
import runtime.FunctionBase;
import runtime.IntHolder;
import tasks.DispatchRunnable;

import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProWheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the wheel with the observed records and remembers the index of the selected one.
 */
public final class ItemsMapper extends FunctionBase implements SingleArgFunction
{

	public final HeartRateProWheelView view;
	public final WheelPickerFragment fragment;

	public ItemsMapper( HeartRateProWheelView wheelView, WheelPickerFragment pickerFragment )
	{
		super( 1 );
		view = wheelView;
		fragment = pickerFragment;
	}

	@Override
	public Object invoke( Object o )
	{
		final Iterable items = (List) o;
		final ArrayList entries = new ArrayList<>();
		final IntHolder selectedIndex = new IntHolder();
		int index = 0;
		for( Object element : items )
		{
			final int currentIndex = index;
			if( currentIndex < 0 )
			{
				CollectionChecks.throwIndexOverflow();
				throw null;
			}
			index = currentIndex + 1;
			final RecordItem item = (RecordItem) element;
			if( item.id == fragment.selectedId ) selectedIndex.value = currentIndex;
			entries.add( item.getName() );
		}
		view.setEntries( entries );
		final HeartRateProWheelView vw = view;
		vw.post( new DispatchRunnable( 12, vw, selectedIndex ) );
		return UnitValue.INSTANCE;
	}
}
