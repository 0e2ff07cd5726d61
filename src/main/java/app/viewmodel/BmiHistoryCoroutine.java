/*
 * Builds a short history list for a BMI screen with the same flow as the blood pressure version:
 * invoke creates a fresh instance over the same records and runs invokeSuspend immediately, which
 * returns the list without suspending. The scope argument given to create is dropped, and the
 * source list is only read, never changed.
 */
package app.viewmodel;

import java.util.ArrayList;
import java.util.List;

import app.cache.model.BmiRecord;
import app.coroutine.base.SourceMetadata;
import app.coroutine.base.SuspendLambdaBase;
import app.coroutine.core.Continuation2;
import app.coroutine.functions.SuspendFunction2;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.coroutine.scope.CoroutineScopeType;
import app.coroutine.types.UnitType;
import app.db.util.CommonUtils;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.BmiViewModel$createHistoryData$2", f = "BmiViewModel.kt", l = {}, m = "invokeSuspend")
public final class BmiHistoryCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final List<BmiRecord> items;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BmiHistoryCoroutine) (Object) create((CoroutineScopeType) obj, (Continuation2) obj2)).invokeSuspend(UnitType.instance);
    }

    public BmiHistoryCoroutine(List<BmiRecord> items, Continuation2<? super BmiHistoryCoroutine> continuation) {
        // Passes 2, matching the scope and continuation arguments of invoke.
        super(2, (Continuation2) continuation);
        this.items = items;
    }

    @Override
    public final Continuation2<UnitType> create(Object value, Continuation2<?> continuation) {
        final List<BmiRecord> items = this.items;
        final BmiHistoryCoroutine bmiHistoryCoroutine = new BmiHistoryCoroutine(items, (Continuation2) continuation);
        return (Continuation2<UnitType>) (Continuation2) bmiHistoryCoroutine;
    }

    // Takes the last three records, newest first, and appends an empty record when there are more.
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CommonUtils.throwOnFailure(obj);
        final ArrayList arrayList = new ArrayList<>();
        final List items = this.items;
        // Walks from the newest (last) index down; e.g. four records give indexes 3, 2, 1 and then
        // a placeholder, since four is more than three; zero records skip the loop and return an
        // empty list.
        int n = items.size() - 1;
        while (-1 < n) {
            arrayList.add(items.get(n));
            if (arrayList.size() < 3) {
                n--;
                continue;
            }
            if (items.size() > 3) {
                // Placeholder entry built with fixed constructor arguments; it is added only when
                // records exist beyond the three taken.
                arrayList.add(new BmiRecord(0, 0, 0L, 63));
            }
            break;
        }
        return arrayList;
    }
}
