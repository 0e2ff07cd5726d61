/*
 * View model for the record history screen. updateData finds a RecordEntity, either by the given
 * id or by a stored default id, then launches HistoryRefreshCoroutine in viewModelScope. That
 * coroutine publishes the record and loads its condition items on IO into records. It then counts
 * the matching rows to size the paging, builds a cached paging flow from RecordCountProvider and
 * collects it with HistoryUpdateCoroutine, which feeds the adapter. savedCount and pendingPosition
 * are shared with that collector to decide when a full redraw is needed.
 */
package app.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import app.adapters.ReportItemAdapter;
import app.cache.ScopeHelper;
import app.cache.model.RecordEntity;
import app.cache.model.RecordSummary;
import app.data.RecordStore;
import app.db.util.CommonUtils;
import app.room.AppComponents;
import app.room.member.BloodSugarConditionSummaryLoader;
import app.room.member.BloodSugarDataMember;
import app.room.member.DataMemberHolder;

import java.util.ArrayList;
import java.util.List;

import support.SuspendFunctionMarker;

public final class HistoryViewModel extends ViewModelHolder {

    public static final reflection.PropertyHandle[] $$delegatedProperties = {new jvmreflect.MutablePropertyRef(HistoryViewModel.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""))};

    public List<condition.ConditionItem> records;
    public final ReportItemAdapter adapter;
    /**
     * Null until the first refresh builds the flow.
     */
    public kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<RecordSummary>> pagingFlow;
    public MutableLiveData<RecordEntity> recordLiveData;
    /**
     * Nonzero means a redraw is owed after the next page submit; set by updateData and cleared by
     * HistoryUpdateCoroutine.
     */
    public int pendingPosition;
    /**
     * Last known value of the integer preference; compared against the stored value on each page
     * submit.
     */
    public int savedCount;


    public HistoryViewModel() {
        Integer defaultVal = model.Unit.ids.id;
        BindingAdapters.Preference flagPref = app.core.Preference.create(BindingAdapters.AppContext.instance, CommonUtils.decodeConstant(""), defaultVal);
        reflection.PropertyHandle property = $$delegatedProperties[0];
        {
            // Starts from the stored value, so the first page submit redraws only if the value
            // changed or a position is pending.
            savedCount = ((Number) flagPref.getValue()).intValue();
            pendingPosition = 0;
            recordLiveData = new MutableLiveData<RecordEntity>();
            this.records = new ArrayList<condition.ConditionItem>();
            this.adapter = new ReportItemAdapter(this);
        }
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void updateData(Long id, Integer position) {
        RecordEntity found = null;
        // A null position leaves any earlier pending position in place.
        if (position != null) {
            this.pendingPosition = position;
        }
        if (id != null) {
            long recordId = id;
            RecordStore store = AppComponents.Holder.get().recordStore.dao;
            found = store.findById(recordId);
        }
        RecordEntity record = null;
        if (id != null) {
            // With an id given, a record that is not found means no refresh; the default record is
            // not tried.
            record = found;
        } else {
            // without an id the stored default record is shown
            BindingAdapters.Preference defaultPref = app.core.LongPreferenceFactory.create(BindingAdapters.AppContext.instance, CommonUtils.decodeConstant(""), model.DefaultIdHolder.DEFAULT.id);
            RecordStore store = AppComponents.Holder.get().recordStore.dao;
            reflection.PropertyHandle property = DataMemberHolder.properties[0];
            // Looks up the id stored in the preference, which defaults to
            // DefaultIdHolder.DEFAULT.id.
            record = store.findById(((Number) defaultPref.getValue()).longValue());
        }
        // No coroutine is launched when neither lookup found a record.
        if (record != null) {
            RecordEntity record2 = record;
            builder.CoroutineLauncher.launch(ScopeHelper.viewModelScope(this), null, null, new HistoryRefreshCoroutine(record2, (continuations.Continuation2) null), 3);
        }
    }

    @coroutine.SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.BsHistoryViewModel$updateData$4$1", f = "BsHistoryViewModel.kt", l = {71, 87}, m = "invokeSuspend")
    final class HistoryRefreshCoroutine extends coroutine.SuspendLambdaBase implements function.SuspendFunction2 {

        public int label;
        public final RecordEntity target;
        // Keeps the view model across the IO suspension so case 1 can write records; cleared
        // before collection starts.
        public HistoryViewModel savedViewModel;

        @Override
        public final Object invokeSuspend(Object obj) {
            Object coroutineSuspended = suspension.CoroutineState.SUSPENDED;
            HistoryViewModel vm = null;
            // 0 = publish and load, 1 = resumed with the condition items, 2 = collection finished.
            switch (this.label) {
                case 0:
                    CommonUtils.throwOnFailure(obj);
                    // Published before the load, so observers see the selected record while its
                    // items are still loading.
                    HistoryViewModel.this.recordLiveData.setValue(target);
                    vm = HistoryViewModel.this;
                    AppComponents.instance.getClass();
                    BloodSugarDataMember bloodSugarMember = AppComponents.Holder.get().bloodSugarMember;
                    long recordId = target.id;

                    this.savedViewModel = vm;
                    label = 1;

                    bloodSugarMember.getClass();
                    obj = builder.CoroutineLauncher.withContext(coroutinescope.WorkDispatchers.IO, new BloodSugarConditionSummaryLoader(recordId, bloodSugarMember, (continuation.Continuation2) null), this);

                    if (obj == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break;
                case 1:
                    vm = this.savedViewModel;
                    CommonUtils.throwOnFailure(obj);
                    break;
                case 2:
                    CommonUtils.throwOnFailure(obj);
                    return core.UnitType.INSTANCE;
                default:
                    String message = CommonUtils.decodeConstant("");
                    throw new IllegalStateException(message);
            }
            // The loader's result is taken as the list of condition items.
            vm.records = (List<condition.ConditionItem>) obj;
            HistoryViewModel viewModel = HistoryViewModel.this;
            AppComponents.instance.getClass();
            BloodSugarDataMember bloodSugarMember = AppComponents.Holder.get().bloodSugarMember;
            long recordId = target.id;
            int totalCount;
            bloodSugarMember.getClass();
            // The ALL id counts every row; any other id counts only the rows for that condition.
            if (model.DefaultIdHolder.ALL.id == recordId) {
                totalCount = bloodSugarMember.dao.count();
            } else {
                totalCount = bloodSugarMember.dao.countByCondition(recordId);
            }
            // Pages of 100, rounded up, with at least one page: 250 gives 3, 200 gives 2, and 0
            // gives 1, because the exact-multiple branch needs a nonzero count.
            int totalPages = totalCount % 100 == 0 && totalCount != 0 ? totalCount / 100 : totalCount / 100 + 1;

            support.PageSettings config = new support.PageSettings(totalPages);
            RecordEntity record = target;
            RecordCountProvider countProvider = new RecordCountProvider(record);
            // The wrapper is chosen by whether the provider is a SuspendFunctionMarker.
            function.Function1Type factory = (Object) countProvider instanceof SuspendFunctionMarker ? new support.SuspendingFactoryWrapper(countProvider)
                    : new support.FactoryWrapper(countProvider, null);
            // The paging flow is cached in viewModelScope and stored on the view model before
            // collection starts.
            viewModel.pagingFlow = support.PagingCaching.cacheIn(new support.PageLoader<>(factory, null, config).flow,
                    ScopeHelper.viewModelScope(HistoryViewModel.this));

            kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<RecordSummary>> pFlow = HistoryViewModel.this.pagingFlow;
            if (pFlow != null) {
                HistoryUpdateCoroutine lastCollector = new HistoryUpdateCoroutine(HistoryViewModel.this, null);
                // No longer needed, so it is dropped before the long suspension.
                this.savedViewModel = null;
                label = 2;
                // Collection keeps this coroutine suspended; it reaches case 2 only when
                // collection ends.
                if (flows.FlowCollectors.collectLatest(pFlow, lastCollector, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            return core.UnitType.INSTANCE;
        }

        public HistoryRefreshCoroutine(final RecordEntity record, continuations.Continuation2<? super HistoryRefreshCoroutine> continuation) {
            super(2, (continuations.Continuation2) continuation);
            target = record;
        }

        @Override
        public final continuations.Continuation2<core.UnitType> create(Object value, continuations.Continuation2<?> continuation) {
            // Only the target record is copied; the value argument is unused.
            return (continuations.Continuation2<core.UnitType>) (continuations.Continuation2) new HistoryRefreshCoroutine(this.target, (continuations.Continuation2) continuation);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((HistoryRefreshCoroutine) (Object) create((coroutinescope.CoroutineScopeType) p1, (continuations.Continuation2) p2)).invokeSuspend(core.UnitType.INSTANCE);
        }
    }
}
