package app.viewmodel;

import Bsfw9f5.vsOxKs_2;
import app.adapters.ListItemAdapter;
import base.ActivityLauncher;
import app.cache.ScopeHelper;
import app.di.AppComponents;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Pages the blood pressure history into the history adapter.
 */
public final class BpHistoryViewModel extends ActivityLauncher {


   public final Flow pagingFlow;
   public final ListItemAdapter liveDataHolder;

   /**
    * Builds the paging flow over the stored records and the adapter that shows them.
    */
   public BpHistoryViewModel() {
      int pageSize = AppComponents.Companion.getInstance().bloodPressure.dao.count();

      // Page size is the record count divided by 100, rounded up, so the history splits into at most 100 pages.
      if (pageSize % 100 == 0) {
         pageSize /= 100;
      } else {
         pageSize = (pageSize / 100) + 1;
      }

      Bsfw9f5.g8_2 config = new Bsfw9f5.g8_2(pageSize);

      HistoryPagingSourceFactory factory = HistoryPagingSourceFactory.INSTANCE;

      Intrinsics.checkNotNullParameter(factory, "pagingSourceFactory");

      Function1 source = (Object) factory instanceof vsOxKs_2 ? new Bsfw9f5.a23I_2(factory) : new Bsfw9f5.X9VyD_2(factory, null);

      pagingFlow = Bsfw9f5.MoYhO_2.KdKdW(new Bsfw9f5.AgPdg1<>(source, null, config).WMzi
         , ScopeHelper.viewModelScope(this));

      liveDataHolder = new ListItemAdapter(this);
   }

}
