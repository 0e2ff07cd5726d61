/*
 * Loads blood sugar results for one record id and publishes them to a view model, as a resumable
 * state machine. The label field picks where invokeSuspend resumes; scope, holder, records and
 * liveData carry what the next state needs across each suspension, and their contents differ per
 * state. When the id has records it stores the id in the selectedRecordId preference, loads them,
 * builds chart data and then pie data, each on the IO dispatcher, and sets itemsLiveData and
 * profileLive in turn. When it has none, it counts records for the default id and, if any exist,
 * launches a new instance of itself for that id.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.cache.ScopeHelper;
import chart.ChartDataBuildTask;
import app.chart.ResultChartHelper;
import app.config.AppComponents;
import app.coroutine.base.SourceMetadata;
import app.coroutine.base.SuspendLambdaBase;
import app.coroutine.builders.CoroutineLauncher;
import app.coroutine.core.Continuation2;
import app.coroutine.functions.SuspendFunction2;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.coroutine.scope.CoroutineScopeType;
import app.coroutine.scope.Dispatchers;
import app.coroutine.types.UnitType;
import app.db.util.CommonUtils;
import model.DefaultIdHolder;
import app.prefs.Preference;
import app.reflect.KProperty;
import app.room.member.BloodSugarAllDataLoader;
import app.room.member.BloodSugarDataMember;

@SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.BsResultViewModel$updateData$1", f = "BsResultViewModel.kt", l = {99, 110, 111, 112, 115}, m = "invokeSuspend")
public final class BsResultUpdateDataCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    // Loaded records, kept only between building chart data and resuming at label 3.
    public List records;
    // itemsLiveData, kept for the label 3 resume.
    public MutableLiveData liveData;
    // Normally the coroutine scope given to create; before the label 5 suspension it holds the
    // view model instead.
    public Object scope;
    public int label;
    // The view model while waiting at labels 2 and 3, the profile LiveData at label 4, null at
    // label 5.
    public Object holder;
    public final long dataId;
    public final BsResultViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BsResultUpdateDataCoroutine) (Object) create((CoroutineScopeType) obj, (Continuation2) obj2)).invokeSuspend(UnitType.instance);
    }

    public BsResultUpdateDataCoroutine(long recordId, BsResultViewModel viewModel, Continuation2<? super BsResultUpdateDataCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.dataId = recordId;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2<UnitType> create(Object value, Continuation2<?> continuation) {
        final long recordId = this.dataId;
        final BsResultViewModel bsResultViewModel = this.viewModel;
        final BsResultUpdateDataCoroutine bsResultUpdateDataCoroutine = new BsResultUpdateDataCoroutine(recordId, bsResultViewModel, (Continuation2) continuation);
        // Keeps the scope argument so later states can restore it.
        bsResultUpdateDataCoroutine.scope = value;
        return (Continuation2<UnitType>) (Continuation2) bsResultUpdateDataCoroutine;
    }

    // Steps: 1 count records for the id, 2 load them, 3 build chart data, 4 build template data,
    // 5 count records for the default id when the requested one has none.
    @Override
    public final Object invokeSuspend(Object obj) {
        final Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Stands for a positive count in the fallback check.
        int i = 1;
        BsResultViewModel fallbackViewModel;
        Object fallbackCount;
        // Labeled blocks let each resume branch jump forward to the code that follows its own
        // suspension point.
        fallback: {
            MutableLiveData templateLiveData;
            Object templateData;
            MutableLiveData itemsLiveData;
            CoroutineScopeType scope;
            ViewModelHolder resultViewModel;
            List records;
            Object chartData;
            buildChart: {
                BsResultViewModel bsViewModel;
                Object loadedRecords;
                loadRecords: {
                    Object count;
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    if (label != 4) {
                                        if (label != 5) {
                                            throw new IllegalStateException(CommonUtils.decodeConstant(""));
                                        }
                                        // Resume after counting default-id records; scope holds
                                        // the view model here.
                                        fallbackViewModel = (BsResultViewModel) this.scope;
                                        CommonUtils.throwOnFailure(obj);
                                        fallbackCount = obj;
                                        break fallback;
                                    }
                                    // Resume after pie data: the result goes straight into the
                                    // saved LiveData and the run ends.
                                    templateLiveData = (MutableLiveData) holder;
                                    CoroutineScopeType restoredScope = (CoroutineScopeType) this.scope;
                                    CommonUtils.throwOnFailure(obj);
                                    templateData = obj;
                                    templateLiveData.setValue(templateData);
                                    return UnitType.instance;
                                }
                                // Resume after chart data: restores everything the pie step needs.
                                itemsLiveData = liveData;
                                records = this.records;
                                resultViewModel = (BsResultViewModel) holder;
                                scope = (CoroutineScopeType) this.scope;
                                CommonUtils.throwOnFailure(obj);
                                chartData = obj;
                                break buildChart;
                            }
                            // Resume after loading records.
                            bsViewModel = (BsResultViewModel) holder;
                            scope = (CoroutineScopeType) this.scope;
                            CommonUtils.throwOnFailure(obj);
                            loadedRecords = obj;
                            break loadRecords;
                        }
                        // Resume after the first count.
                        scope = (CoroutineScopeType) this.scope;
                        CommonUtils.throwOnFailure(obj);
                        count = obj;
                    } else {
                        CommonUtils.throwOnFailure(obj);
                        scope = (CoroutineScopeType) this.scope;
                        BloodSugarDataMember repository = AppComponents.Holder.getInstance().bloodSugarData;
                        long id = dataId;
                        this.scope = scope;
                        this.label = 1;
                        // The label is set before the call so a suspended count resumes in the
                        // label 1 branch.
                        count = repository.countRecords(id, this);
                        if (count == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // Keeps the count only when positive: 0 gives null and the fallback path, 4
                    // passes through.
                    Number number = (Integer) ((((Number) count).intValue() > 0 ? 1 : 0) == 0 ? null : count);
                    if (number == null) {
                        fallbackViewModel = viewModel;
                        BloodSugarDataMember repository = AppComponents.Holder.getInstance().bloodSugarData;
                        long defaultId = DefaultIdHolder.DEFAULT.id;
                        // The view model is parked in scope, since the label 5 resume needs it to
                        // launch the retry.
                        this.scope = fallbackViewModel;
                        holder = null;
                        this.label = 5;
                        fallbackCount = repository.countRecords(defaultId, this);
                        if (fallbackCount == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break fallback;
                    }
                    bsViewModel = viewModel;
                    long id = dataId;
                    number.intValue();
                    KProperty<Object>[] delegatedProperties = BsResultViewModel.delegatedProperties;
                    Preference selectedRecordId = bsViewModel.selectedRecordId;
                    KProperty<Object>[] properties = BsResultViewModel.delegatedProperties;
                    KProperty<Object> property = properties[0];
                    // Writes the preference only when it differs from the requested id.
                    if (((Number) selectedRecordId.getValue()).longValue() != id) {
                        Preference selectedRecordId1 = bsViewModel.selectedRecordId;
                        KProperty<Object> property1 = properties[0];
                        selectedRecordId1.setValue(id);
                    }
                    bsViewModel.recordLoaded = true;
                    BloodSugarDataMember repository = AppComponents.Holder.getInstance().bloodSugarData;
                    this.scope = scope;
                    holder = bsViewModel;
                    this.label = 2;
                    repository.getClass();
                    // Loads every record for the id on the IO dispatcher; resumes at label 2 with
                    // the list.
                    loadedRecords = CoroutineLauncher.withContext(Dispatchers.io, new BloodSugarAllDataLoader(id, repository, null), this);
                    if (loadedRecords == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                records = (List) loadedRecords;
                itemsLiveData = bsViewModel.itemsLiveData;
                ResultChartHelper labelFormatter = bsViewModel.labelFormatter;
                this.scope = scope;
                holder = bsViewModel;
                this.records = records;
                liveData = itemsLiveData;
                this.label = 3;
                labelFormatter.getClass();
                // Builds chart data from the records on the IO dispatcher with the view model's
                // labelFormatter; resumes at label 3.
                chartData = CoroutineLauncher.withContext(Dispatchers.io, new ChartDataBuildTask(labelFormatter, records, null), this);
                if (chartData == coroutineSingletons) {
                    return coroutineSingletons;
                }
                resultViewModel = bsViewModel;
            }
            // Items are published before pie data is built, so observers get the chart first.
            itemsLiveData.setValue(chartData);
            templateLiveData = resultViewModel.profileLive;
            this.scope = scope;
            holder = templateLiveData;
            // The label 4 resume reads only holder and scope, so these references are dropped
            // before suspending.
            this.records = null;
            liveData = null;
            this.label = 4;
            // Pie data is built from the same records on the IO dispatcher; resumes at label 4.
            templateData = CoroutineLauncher.withContext(Dispatchers.io, new CreateBsPieDataLambda(records, resultViewModel, null), this);
            if (templateData == coroutineSingletons) {
                return coroutineSingletons;
            }
            templateLiveData.setValue(templateData);
            return UnitType.instance;
        }
        // Same positive check for the default id; if it also has no records, nothing is published
        // and the run ends.
        Number number = (Integer) ((((Number) fallbackCount).intValue() <= 0 ? 0 : i) == 0 ? null : fallbackCount);
        if (number != null) {
            number.intValue();
            long defaultId = DefaultIdHolder.DEFAULT.id;
            fallbackViewModel.getClass();
            // The new coroutine runs in the view model's scope and repeats the whole sequence for
            // the default id; this one finishes without waiting for it.
            CoroutineLauncher.launch$default(ScopeHelper.scopeOf(fallbackViewModel), null, null, new BsResultUpdateDataCoroutine(defaultId, fallbackViewModel, null), 3);
        }
        return UnitType.instance;
    }
}
