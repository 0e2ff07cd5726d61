/*
 * Builds one summary row per record type for blood sugar data. It walks the type list from the app
 * component provider's DAO, counts the blood sugar records for each type and flags the row whose
 * id matches the selected key. invoke copies the instance through create and runs invokeSuspend,
 * which issues one count query per type without suspending. Rows come back in the order the types
 * were listed.
 */
package app.room.member;

import app.di.AppComponents;

import condition.ConditionItem;

import model.DefaultIdHolder;

import continuation.Continuation2;

import core.UnitType;

import coroutines.SourceMetadata;

import coroutines.SuspendLambdaBase;

import functions.SuspendFunction2;

import intrinsics.CoroutineState;

import app.cache.model.RecordEntity;

import scope.CoroutineScopeType;

import app.db.util.CommonUtils;

import java.util.ArrayList;

import java.util.Iterator;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.libs.room.member.BloodSugarDataMember$loadConditionSummaryData$2", f = "BloodSugarDataMember.kt", l = {}, m = "invokeSuspend")
public final class BloodSugarConditionSummaryLoader extends SuspendLambdaBase implements SuspendFunction2 {
    public final BloodSugarDataMember member;

    @Override
    public final Continuation2<UnitType> create(Object obj, Continuation2<?> continuation) {
        BloodSugarDataMember bloodSugarDataMember = this.member;
        return (Continuation2<UnitType>) (Continuation2) new BloodSugarConditionSummaryLoader(this.timestamp, bloodSugarDataMember, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        BloodSugarDataMember bloodSugarDataMember = this.member;
        long selectedTimestamp = this.timestamp;
        // getAllTypes must return an ArrayList, since the result is cast before iterating. An
        // empty list gives an empty summary.
        Iterator iterator = ((ArrayList<RecordEntity>) AppComponents.Provider.getInstance().repo.dao.getAllTypes()).iterator();
        while (iterator.hasNext()) {
            RecordEntity recordType = (RecordEntity) iterator.next();
            long id = recordType.id;
            String name = recordType.getName();
            long id2 = recordType.id;
            // The default id stands for every record, so that row uses countAll. Any other type
            // id, say 7, uses countByTimestamp(7).
            int count = id2 == DefaultIdHolder.Default.id ? bloodSugarDataMember.dao.countAll() : bloodSugarDataMember.dao.countByTimestamp(id2);
            // The flag is true for each row whose id equals the selected key. With duplicate ids
            // several rows can be flagged, and with a key that matches no type none are.
            arrayList.add(new ConditionItem(count, id, name, selectedTimestamp == recordType.id));
        }
        return arrayList;
    }

    public final long timestamp;

    public BloodSugarConditionSummaryLoader(long j, BloodSugarDataMember bloodSugarDataMember, Continuation2 continuation) {
        super(2, continuation);
        this.member = bloodSugarDataMember;
        this.timestamp = j;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BloodSugarConditionSummaryLoader) (Object) create((CoroutineScopeType) scope, (Continuation2) continuation)).invokeSuspend(UnitType.INSTANCE);
    }
}
