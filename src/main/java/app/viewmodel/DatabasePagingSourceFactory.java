/*
 * Zero-argument function that returns pagingSource() from the record DAO of the application graph;
 * the single INSTANCE serves every caller.
 */
package app.viewmodel;

import di.AppComponents;
import function.Function0Type;
import runtime.LambdaBase;

public final class DatabasePagingSourceFactory extends LambdaBase implements Function0Type {

	public static final DatabasePagingSourceFactory INSTANCE = new DatabasePagingSourceFactory();

	public DatabasePagingSourceFactory() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return AppComponents.Holder.graph().database.recordDao.pagingSource();
	}
}
