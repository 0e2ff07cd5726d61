/*
 * Runs the save started by BsRecordViewModel.insertData on the IO dispatcher. It deletes the view
 * model's duplicateRecords when asked, inserts the new record, stores the save time and then
 * announces the change three ways: RefreshEvent(0) on MessageBus, a sticky RefreshEvent(1) on
 * AppEventBus, and DataChangeNotifier. Only after all of that are the view model's unit and type
 * preferences written and saveSuccess set to true, so observers of saveSuccess see a completed
 * save.
 */
package app.viewmodel;

import app.bus.MessageBus;
import app.common.AppContext;
import app.common.PreferenceDelegate;
import app.database.AppDatabase;
import app.cache.model.Record;
import app.db.util.CommonUtils;
import app.events.RefreshEvent;
import app.holder.PreferenceStore;
import app.manager.DataChangeNotifier;
import app.room.member.BloodSugarDataMember;
import bus.AppEventBus;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.BsRecordViewModel$insertData$1", f = "BsRecordViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertDataContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean replaceDuplicates;
    public final BsRecordViewModel viewModel;
    public final Record record;

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Deletion happens only when it is requested and there is something to delete. With
        // replaceDuplicates true but an empty list, only the insert runs.
        if (replaceDuplicates && !viewModel.duplicateRecords.isEmpty()) {
            AppDatabase.Companion.getInstance().bloodSugar.dao.delete(viewModel.duplicateRecords);
        }
        BloodSugarDataMember repository = AppDatabase.Companion.getInstance().bloodSugar;
        Record newRecord = record;
        repository.dao.insert(newRecord);
        MessageBus.getInstance().post(new RefreshEvent(0));
        // Remembers when a record was saved last
        PreferenceDelegate lastSaveTime = PreferenceStore.create(AppContext.instance, CommonUtils.decodeConstant(""),
                Long.MIN_VALUE);
        // The stored time is taken after the insert has finished.
        long currentTimeMillis = System.currentTimeMillis();
        lastSaveTime.setValue(currentTimeMillis);
        AppEventBus.getInstance().postSticky(new RefreshEvent(1)); // records changed: the screens showing them reload
        DataChangeNotifier.Companion.getInstance();
        DataChangeNotifier.notifyChanged();
        BsRecordViewModel.savePreferences(viewModel);
        // postValue is used because this runs off the main thread, and observers receive true on
        // the main thread.
        viewModel.saveSuccess.postValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    public InsertDataContinuation(boolean replaceDuplicates, BsRecordViewModel viewModel, Record record,
            kotlin.coroutines.Continuation<? super InsertDataContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.replaceDuplicates = replaceDuplicates;
        this.viewModel = viewModel;
        this.record = record;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InsertDataContinuation) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // The three launch values are copied into a new instance, so each run keeps the record and
        // flag it was started with.
        return (kotlin.coroutines.Continuation) new InsertDataContinuation(replaceDuplicates,
                viewModel, record, (kotlin.coroutines.Continuation) completion);
    }
}
