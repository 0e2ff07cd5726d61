/*
 * Zero-argument factory that returns a new paging source of stored rows. When the record id equals
 * RecordFilter.ALL's id the source covers all rows; otherwise it covers only rows for that record
 * id. HistoryRefreshCoroutine wraps it as the factory for its paging flow.
 */
package app.viewmodel;

import app.cache.model.RecordEntity;
import app.room.AppComponents;
import app.room.member.BloodSugarDataMember;

public final class RecordCountProvider extends jvmreflect.LambdaBase implements function.Function0Type {
    public final RecordEntity record;

    public RecordCountProvider(final RecordEntity record) {
        // Arity 0, to match the no-argument invoke.
        super(0);
        this.record = record;
    }

    @Override
    public final Object invoke() {
        AppComponents.instance.getClass();
        BloodSugarDataMember bloodSugarMember = AppComponents.Holder.get().bloodSugarMember;
        long recordId = this.record.id;
        bloodSugarMember.getClass();
        return model.RecordFilter.ALL.id == recordId ? bloodSugarMember.dao.pagingSource() : bloodSugarMember.dao.pagingSourceByCondition(recordId);
    }
}
