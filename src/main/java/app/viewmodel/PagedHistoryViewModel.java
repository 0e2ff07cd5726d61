/*
 * Sets up paged history: the record count fixes the page size, the shared database source factory
 * is adapted into a source provider, and the pager's flow is cached in this view model's scope so
 * collectors share the loaded pages. An ItemTextAdapter bound to this view model is created last.
 */
package app.viewmodel;

import app.adapters.ItemTextAdapter;
import app.cache.ScopeHelper;
import base.ActivityLauncher;
import di.AppComponents;
import flow.Flow;
import function.Function1Type;
import paging.FunctionPagingSource;
import paging.Pager;
import paging.PagingConfig;
import paging.PagingUtils;
import paging.SuspendingSourceFactory;
import paging.WrappedSourceFactory;

public final class PagedHistoryViewModel extends ActivityLauncher {
	public final Flow pagingFlow;
	public final ItemTextAdapter pagingHolder;
	
	public PagedHistoryViewModel() {
		// The count is read synchronously while the view model is being constructed.
		int recordCount = AppComponents.Holder.graph().database.recordDao.count();
		// number of records divided by 100, rounded up (1 while there are none)
		int pageSize = recordCount % 100 == 0 && recordCount != 0 ? recordCount / 100 : recordCount / 100 + 1;
		PagingConfig config = new PagingConfig(pageSize);
		
		DatabasePagingSourceFactory sourceFactory = DatabasePagingSourceFactory.INSTANCE;
		Function1Type sourceProvider = (Object) sourceFactory instanceof SuspendingSourceFactory ? new FunctionPagingSource(sourceFactory) : new WrappedSourceFactory(sourceFactory, null);
		pagingFlow = PagingUtils.cachedIn(new Pager<>(sourceProvider, null, config).flow, ScopeHelper.viewModelScope(this));
		pagingHolder = new ItemTextAdapter(this);
	}
}
