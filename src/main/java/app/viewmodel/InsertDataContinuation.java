package app.viewmodel;

import app.bus.MessageBus;
import app.common.AppContext;
import app.common.PreferenceDelegate;
import app.database.AppDatabase;
import app.entity.BloodSugarRecord;
import app.event.RecordChangedEvent;
import app.event.RefreshEvent;
import app.holder.PreferenceStore;
import app.manager.DataChangeNotifier;
import app.repository.BloodSugarRepository;
import app.type.RecordKind;

@CRmfk.yr_2(c = "com.taldaren.heartratepro.manage.viewmodel.BsRecordViewModel$insertData$1", f = "BsRecordViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertDataContinuation extends CRmfk.yiYik_2 implements UvmENuK.Wac_2 {
    public final boolean replaceDuplicates;
    public final BsRecordViewModel viewModel;
    public final BloodSugarRecord record;

    @Override
    public final Object Chmo(Object result) {
        B0.KdKdW_2.eHcEo(result);
        if (replaceDuplicates && !viewModel.duplicateRecords.isEmpty()) {
            AppDatabase.Companion.getInstance().bloodSugar.dao.delete(viewModel.duplicateRecords);
        }
        BloodSugarRepository repository = AppDatabase.Companion.getInstance().bloodSugar;
        BloodSugarRecord newRecord = record;
        repository.dao.insert(newRecord);
        MessageBus.getInstance().post(new RefreshEvent(0));
        // Remembers when a record was saved last
        PreferenceDelegate lastSaveTime = PreferenceStore.create(AppContext.instance, B0.KdKdW_2.da(""),
                Long.MIN_VALUE);
        long currentTimeMillis = System.currentTimeMillis();
        lastSaveTime.setValue(currentTimeMillis);
        MessageBus.getInstance().publish(new RecordChangedEvent(RecordKind.BLOOD_SUGAR, 1));
        DataChangeNotifier.Companion.getInstance();
        DataChangeNotifier.notifyChanged();
        BsRecordViewModel.savePreferences(viewModel);
        viewModel.saveSuccess.postValue(Boolean.TRUE);
        return K4CFRvn.EM7lEwz_2.KdKdW;
    }

    public InsertDataContinuation(boolean replaceDuplicates, BsRecordViewModel viewModel, BloodSugarRecord record,
            EU.XcZs5Z6_2<? super InsertDataContinuation> completion) {
        super(2, (EU.XcZs5Z6_2) completion);
        this.replaceDuplicates = replaceDuplicates;
        this.viewModel = viewModel;
        this.record = record;
    }

    @Override
    public final Object PqRgUD(Object scope, Object completion) {
        return ((InsertDataContinuation) (Object) da((aBrAQsb.OCi_2) scope, (EU.XcZs5Z6_2) completion))
                .Chmo(K4CFRvn.EM7lEwz_2.KdKdW);
    }

    @Override
    public final EU.XcZs5Z6_2<K4CFRvn.EM7lEwz_2> da(Object value, EU.XcZs5Z6_2<?> completion) {
        return (EU.XcZs5Z6_2<K4CFRvn.EM7lEwz_2>) (EU.XcZs5Z6_2) new InsertDataContinuation(replaceDuplicates,
                viewModel, record, (EU.XcZs5Z6_2) completion);
    }
}
