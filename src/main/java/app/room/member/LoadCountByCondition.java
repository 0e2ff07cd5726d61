/*
 * Suspend lambda that returns a record count for one condition id. invoke makes a fresh copy bound
 * to the caller's continuation and runs its body at once. The body has no suspension points, so
 * the count comes back in that same call.
 */
package app.room.member;

import app.db.util.CommonUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model.DefaultIdHolder;

@DebugMetadata(c = "com.example.heartratepro.manage.libs.room.member.BloodSugarDataMember$loadCountByCondition$2", f = "BloodSugarDataMember.kt", l = {}, m = "invokeSuspend")
public final class LoadCountByCondition extends SuspendLambda implements Function2<Object, Object, Object> {

    // Copied unchanged into every instance made by create.
    public final long conditionId;

    // Supplies the DAO through owner.dao.
    public final BloodSugarDataMember owner;

    // Counts all records for the default "all" id, otherwise counts by the given condition.
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CommonUtils.throwOnFailure(obj);
        // With conditionId equal to DefaultIdHolder.all.value, countAll() runs; any other id, such
        // as 5, runs countByCondition(5). The int is boxed as the coroutine's result.
        return new Integer(DefaultIdHolder.all.value == this.conditionId ? this.owner.dao.countAll() : this.owner.dao.countByCondition(this.conditionId));
    }

    public LoadCountByCondition(long conditionId, BloodSugarDataMember bloodSugarDataMember, Continuation<? super LoadCountByCondition> continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.conditionId = conditionId;
        this.owner = bloodSugarDataMember;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy rather than this instance, with Unit as the resume value.
        return ((LoadCountByCondition) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Carries over conditionId and owner, so every run counts the same id against the same
        // DAO.
        return (Continuation) new LoadCountByCondition(this.conditionId, this.owner, (Continuation) continuation);
    }
}
