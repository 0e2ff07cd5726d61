/*
 * A singleton Function0 that asks the record DAO for a new paging source each time it is invoked;
 * the history view model passes INSTANCE as its source factory.
 */
package app.viewmodel;

import app.data.DataManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a new paging source over the stored blood pressure records.
 */
public final class HistoryPagingSourceFactory extends Lambda implements Function0 {
   public static final HistoryPagingSourceFactory INSTANCE;

   @Override
   public final Object invoke() {
      return DataManager.Instance.get().recordRepository.dao.pagingSource();
   }

   public HistoryPagingSourceFactory() {
      super(0);
   }

   static {
      INSTANCE = new HistoryPagingSourceFactory();
   }
}
