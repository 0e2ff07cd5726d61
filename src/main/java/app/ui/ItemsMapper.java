/*
 * Observer callback that takes the emitted list of records, puts their names on the wheel in list
 * order, and selects the wheel position of the record whose id equals the fragment's selectedId.
 */
package app.ui;

import app.cache.model.RecordEntity;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProWheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the wheel with the observed records and remembers the index of the selected one.
 */
public final class ItemsMapper extends Lambda implements Function1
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
		// Stays 0 when no record matches, so the first row is selected; with duplicate ids the
		// last match wins.
		final Ref.IntRef selectedIndex = new Ref.IntRef();
		int index = 0;
		for( Object element : items )
		{
			final int currentIndex = index;
			if( currentIndex < 0 )
			{
				CollectionsKt.throwIndexOverflow();
				throw null;
			}
			index = currentIndex + 1;
			final RecordEntity item = (RecordEntity) element;
			if( item.id == fragment.selectedId ) selectedIndex.element = currentIndex;
			entries.add( item.getName() );
		}
		view.setEntries( entries );
		final HeartRateProWheelView vw = view;
		// Posted so the index is set after the view has taken the new entries.
		vw.post( () -> vw.setCurrentIndex( selectedIndex.element ) );
		return Unit.INSTANCE;
	}
}
