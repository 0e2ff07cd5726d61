/*
 * Builds a short history list for a blood pressure screen from a list of records, as a suspendable
 * lambda whose body never suspends. invoke makes a fresh instance through create over the same
 * record list and runs invokeSuspend on it at once, so the caller gets the finished list as the
 * return value. The scope passed to create is not kept.
 */
package app.viewmodel;

import java.util.ArrayList;
import java.util.List;

import app.cache.model.BloodPressureRecord;
import app.coroutine.base.SourceMetadata;
import app.coroutine.base.SuspendLambdaBase;
import app.coroutine.core.Continuation2;
import app.coroutine.functions.SuspendFunction2;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.coroutine.scope.CoroutineScopeType;
import app.coroutine.types.UnitType;
import app.db.util.CommonUtils;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.BloodPressureViewModel$createHistoryData$2", f = "BloodPressureViewModel.kt", l = {}, m = "invokeSuspend")
public final class BloodPressureHistoryCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    // Source list, read from its last element backwards; it is not changed here.
    public final List<BloodPressureRecord> items;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BloodPressureHistoryCoroutine) (Object) create((CoroutineScopeType) obj, (Continuation2) obj2)).invokeSuspend(UnitType.instance);
    }

    public BloodPressureHistoryCoroutine(List<BloodPressureRecord> items, Continuation2<? super BloodPressureHistoryCoroutine> continuation) {
        // Passes 2, matching the two arguments (scope and continuation) that invoke takes.
        super(2, (Continuation2) continuation);
        this.items = items;
    }

    @Override
    public final Continuation2<UnitType> create(Object value, Continuation2<?> continuation) {
        final List<BloodPressureRecord> items = this.items;
        final BloodPressureHistoryCoroutine bloodPressureHistoryCoroutine = new BloodPressureHistoryCoroutine(items, (Continuation2) continuation);
        return (Continuation2<UnitType>) (Continuation2) bloodPressureHistoryCoroutine;
    }

    // Takes the last three records, newest first, and appends an empty record when there are more.
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CommonUtils.throwOnFailure(obj);
        final ArrayList arrayList = new ArrayList<>();
        final List items = this.items;
        // Example: with five records the loop adds indexes 4, 3 and 2, then, since five exceeds
        // three, a BloodPressureRecord(0) placeholder, giving four entries; with two records it
        // adds indexes 1 and 0 and ends when n reaches -1; an empty list gives an empty result.
        int n = items.size() - 1;
        while (-1 < n) {
            arrayList.add(items.get(n));
            if (arrayList.size() < 3) {
                n--;
                continue;
            }
            // Only reached once three entries are collected, so exactly three records yield no
            // placeholder.
            if (items.size() > 3) {
                arrayList.add(new BloodPressureRecord(0));
            }
            break;
        }
        return arrayList;
    }
}
