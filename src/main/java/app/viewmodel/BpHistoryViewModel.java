package app.viewmodel;

import androidx.paging.SuspendingPagingSourceFactory;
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

      // Page size is the record count divided by 100, rounded up (1 while there are none), so the history splits into at most 100 pages.
      if (pageSize % 100 == 0 && pageSize != 0) {
         pageSize /= 100;
      } else {
         pageSize = (pageSize / 100) + 1;
      }

      androidx.paging.PagingConfig config = new androidx.paging.PagingConfig(pageSize);

      HistoryPagingSourceFactory factory = HistoryPagingSourceFactory.INSTANCE;

      Intrinsics.checkNotNullParameter(factory, "pagingSourceFactory");

      Function1 source = (Object) factory instanceof SuspendingPagingSourceFactory ? new Bsfw9f5.a23I_2(factory) : new Bsfw9f5.X9VyD_2(factory, null);

      pagingFlow = androidx.paging.CachedPagingDataKt.cachedIn(new androidx.paging.PageFetcher<>(source, null, config).getFlow()
         , ScopeHelper.viewModelScope(this));

      liveDataHolder = new ListItemAdapter(this);
   }

}
