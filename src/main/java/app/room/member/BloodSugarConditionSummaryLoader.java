package app.room.member;

import app.di.AppComponents;

import condition.ConditionItem;

import model.RecordFilter;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.cache.model.RecordEntity;

import kotlinx.coroutines.CoroutineScope;

import app.db.util.CommonUtils;

import java.util.ArrayList;

import java.util.Iterator;

@DebugMetadata(c = "com.taldaren.heartratepro.manage.libs.room.member.BloodSugarDataMember$loadConditionSummaryData$2", f = "BloodSugarDataMember.kt", l = {}, m = "invokeSuspend")
public final class BloodSugarConditionSummaryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BloodSugarDataMember member;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        BloodSugarDataMember bloodSugarDataMember = this.member;
        return (Continuation<Unit>) (Continuation) new BloodSugarConditionSummaryLoader(this.timestamp, bloodSugarDataMember, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CommonUtils.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        BloodSugarDataMember bloodSugarDataMember = this.member;
        long selectedTimestamp = this.timestamp;
        Iterator iterator = ((ArrayList<RecordEntity>) AppComponents.Companion.getInstance().recordStore.dao.getAllTypes()).iterator();
        while (iterator.hasNext()) {
            RecordEntity recordType = (RecordEntity) iterator.next();
            long id = recordType.id;
            String name = recordType.getName();
            long id2 = recordType.id;
            int count = id2 == RecordFilter.ALL.id ? bloodSugarDataMember.dao.countAll() : bloodSugarDataMember.dao.countByTimestamp(id2);
            arrayList.add(new ConditionItem(count, id, name, selectedTimestamp == recordType.id));
        }
        return arrayList;
    }

    public final long timestamp;

    public BloodSugarConditionSummaryLoader(long j, BloodSugarDataMember bloodSugarDataMember, Continuation continuation) {
        super(2, continuation);
        this.member = bloodSugarDataMember;
        this.timestamp = j;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BloodSugarConditionSummaryLoader) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
