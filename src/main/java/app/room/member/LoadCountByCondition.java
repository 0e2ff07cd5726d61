package app.room.member;

import app.db.util.CommonUtils;
import CRmfk.yiYik_2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import EU.XcZs5Z6_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model.DefaultIdHolder;

@DebugMetadata(c = "com.example.heartratepro.manage.libs.room.member.BloodSugarDataMember$loadCountByCondition$2", f = "BloodSugarDataMember.kt", l = {}, m = "invokeSuspend")
public final class LoadCountByCondition extends yiYik_2 implements Function2<Object, Object, Object> {

    public final long conditionId;

    public final BloodSugarDataMember owner;

    // Counts all records for the default "all" id, otherwise counts by the given condition.
    @Override
    public final Object Chmo(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CommonUtils.throwOnFailure(obj);
        return new Integer(DefaultIdHolder.all.value == this.conditionId ? this.owner.dao.countAll() : this.owner.dao.countByCondition(this.conditionId));
    }

    public LoadCountByCondition(long conditionId, BloodSugarDataMember bloodSugarDataMember, XcZs5Z6_2<? super LoadCountByCondition> continuation) {
        super(2, (XcZs5Z6_2) continuation);
        this.conditionId = conditionId;
        this.owner = bloodSugarDataMember;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadCountByCondition) (Object) da((CoroutineScope) obj, (XcZs5Z6_2) obj2)).Chmo(Unit.INSTANCE);
    }

    @Override
    public final XcZs5Z6_2<Unit> da(Object obj, XcZs5Z6_2<?> continuation) {
        return (XcZs5Z6_2) new LoadCountByCondition(this.conditionId, this.owner, (XcZs5Z6_2) continuation);
    }
}
