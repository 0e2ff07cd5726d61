/*
 * Dialog fragment showing all stored records on a wheel. The record LiveData is obtained at
 * construction, the preselected id comes from the arguments in onCreate, and setupViews wires the
 * buttons and starts observing, so every emitted list rebuilds the wheel through ItemsMapper and
 * reselects that id.
 */
package app.ui;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import app.binding.WheelPickerBinding;
import app.cache.model.RecordEntity;
import app.db.util.CommonUtils;
import app.heart.ui.DialogClickListener;
import app.di.AppComponents;

import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.libs.aide.view.HeartRateProWheelView;

import java.util.List;

/**
 * Wheel picker dialog fragment for selecting an item from a list of records.
 */
public final class WheelPickerFragment extends Launchers.BaseBindingFragment<WheelPickerBinding>
{

	public static final Factory Factory = new Factory();

	public SelectionListener listener;

	public final LiveData<List<RecordEntity>> items;
	public long selectedId;

	public WheelPickerFragment()
	{
		super( R.layout.c1 );
		items = AppComponents.Companion.getInstance().recordStore.dao.observeAll();
	}

	public static final class Factory
	{
	}

	/**
	 * Callback invoked when the user confirms a wheel selection.
	 */
	public interface SelectionListener
	{
		void onSelected( RecordEntity item );
	}

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		final BaseBundle args = getArguments();
		if( args != null )
		{
			// Compared against record ids; stays 0 when there are no arguments or no stored value.
			selectedId = args.getLong( ARG_KEY, 0L );
		}
	}

	@Override
	public void setupViews()
	{
		final HeartRateProWheelView wheelView = getBinding().wheelView;
		getBinding().cancelButton.setOnClickListener(
				new com.facebook.login.yr_2( this, 16 ) );
		getBinding().confirmButton.setOnClickListener(
				new DialogClickListener( 2, this, wheelView ) );
		final ItemsMapper mapper = new ItemsMapper( wheelView, this );
		// Observed with the fragment as lifecycle owner, so updates stop once it is destroyed and
		// the wheel refills on each new emission until then.
		items.observe( this, new Launchers.ObserverAdapter( mapper, 13 ) );
	}

	public static final String ARG_KEY = CommonUtils.decodeConstant( "1sg=" );
}
