/*
 * Sets pinned on the newest record of a scene and writes it back; updateLastRecordData launches it
 * on IO, only for its three scenes. A pinned record makes shouldShowAd answer false, whether it is
 * today's first record or one of the records listed for a position. The work finishes in one step
 * and returns Unit.
 */
package chart;

import concurrency.CoroutineScopeType;

import app.cache.model.Record;
import app.data.RecordDao;
import app.db.util.CommonUtils;

import continuation.ContinuationHandle;

import intrinsics.CoroutineSingletons;

import lambdas.SourceMetadata;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.manager.AdManager$updateLastRecordData$1", f = "AdManager.kt", l = {}, m = "invokeSuspend")
public final class UpdateLastRecordAction extends lambdas.SuspendLambdaBase implements functions.SuspendFunction2 {
    public final String $scene;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateLastRecordAction) (Object) create((CoroutineScopeType) scope, (ContinuationHandle) completion)).invokeSuspend(core.UnitType.INSTANCE);
    }

    public UpdateLastRecordAction(String str, ContinuationHandle<? super UpdateLastRecordAction> completion) {
        super(2, (ContinuationHandle) completion);
        this.$scene = str;
    }

    @Override
    public final ContinuationHandle<core.UnitType> create(Object obj, ContinuationHandle<?> completion) {
        // Each run gets a fresh copy with the same scene.
        return (ContinuationHandle<core.UnitType>) (ContinuationHandle) new UpdateLastRecordAction(this.$scene, (ContinuationHandle) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);
        dao.UserAdRecordDao recordDao = app.di.AppComponents.Holder.getInstance().adRecords.dao;
        // A scene with no record leaves the table unchanged; nothing is inserted.
        Record latestRecord = recordDao.findLatest(this.$scene);
        if (latestRecord != null) {
            latestRecord.pinned = true;
            // The whole record is written back with only pinned changed.
            recordDao.update(latestRecord);
        }
        return core.UnitType.INSTANCE;
    }
}
