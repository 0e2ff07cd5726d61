/*
 * Drives a one-day detail screen. updateData launches a coroutine that first counts records for
 * the requested day; if there are none, it counts records for a fallback id and, when that id has
 * some, calls updateData again with it. When the day has records, the coroutine runs its loaders
 * one after another on the IO dispatcher and publishes each result to its LiveData before starting
 * the next: date list, day record and readings, all data, chart entries, pie data, then a short
 * history list. The loading flag is raised at the start and lowered on both normal exit paths.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import app.cache.ScopeHelper;
import app.cache.model.Record;
import app.cache.model.RecordEntity;
import app.coroutine.Continuations;
import app.coroutine.CoroutineBase;
import app.coroutine.CoroutineTypes;
import app.coroutine.Functions;
import app.coroutine.Units;
import app.di.AppComponents;
import condition.ConditionItem;
import app.room.member.BloodSugarAllDataLoader;
import app.room.member.BloodSugarConditionSummaryLoader;
import app.room.member.BloodSugarDailyLoader;
import app.room.member.BloodSugarDataMember;
import app.room.member.BloodSugarLimitLoader;
import chart.ChartDataBuildTask;
import chart.RepositoryType;
import java.util.ArrayList;
import java.util.List;
import app.db.util.CommonUtils;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * ViewModel for a single-day data detail view.
 * Loads the blood sugar date list, readings, chart data, pie data
 * and history entries for the selected day.
 */
public final class DailyDataViewModel extends ViewModelHolder {

    /**
     * Persisted id of the day currently shown. It starts from DefaultIdHolder.DEFAULT, and the
     * coroutine rewrites it only when the day it loads differs from the stored one.
     */
    public final BindingAdapters.Preference selectedDate;

    /**
     * Stored record for the shown day, set from the record store's lookup by day id after the date
     * list has loaded.
     */
    public androidx.lifecycle.MutableLiveData<RecordEntity> dayRecord;
    /**
     * Readings for the shown day, filled from the daily loader's result.
     */
    public androidx.lifecycle.MutableLiveData<List> readingList;

    /**
     * Selectable day entries from the summary loader. The list is replaced on each load, and then
     * each item's selected flag is set true only when its id equals the shown day.
     */
    public List<ConditionItem> dateItems;

    /**
     * Record count observed straight from the DAO at construction; updateData never writes it.
     */
    public LiveData<Integer> recordCount;
    /**
     * Chart entries that ChartDataBuildTask builds from the day's full data list.
     */
    public androidx.lifecycle.MutableLiveData<List> chartEntries;
    /**
     * History list from the limit loader, possibly with one extra all-zero Record appended at the
     * end.
     */
    public androidx.lifecycle.MutableLiveData<List> historyEntries;
    /**
     * True while a load runs. It is written with postValue, so it can be set from whichever thread
     * the coroutine is on.
     */
    public androidx.lifecycle.MutableLiveData<Boolean> loading;
    /**
     * Passed to ChartDataBuildTask on every load; each ViewModel has one instance, created in the
     * constructor.
     */
    public final RepositoryType repository;

    /**
     * Set to true once readings have been published; nothing in this class sets it back to false.
     */
    public boolean dataReady;

    /** Property reference of the delegated preference. */
    public static final PropertyTypes.PropertyRef<Object>[] propertyRefs =
            new PropertyTypes.PropertyRef[]{
                    new Reflection.PropertyReference(DailyDataViewModel.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""))
            };

    /**
     * Creates empty LiveData holders. Only selectedDate and recordCount are backed by storage (a
     * preference and a DAO query) when the ViewModel is constructed.
     */
    public DailyDataViewModel() {
        this.selectedDate = app.core.Preference.create(
                BindingAdapters.AppContext.instance,
                CommonUtils.decodeConstant(""),
                model.DefaultIdHolder.DEFAULT.value);

        this.dayRecord = new androidx.lifecycle.MutableLiveData<>();
        this.readingList = new androidx.lifecycle.MutableLiveData<>();
        this.dateItems = new ArrayList<>();

        this.recordCount = AppComponents.Holder.getInstance().bloodSugarMember.dao.observeCount();

        this.chartEntries = new androidx.lifecycle.MutableLiveData<>();
        this.historyEntries = new androidx.lifecycle.MutableLiveData<>();
        this.repository = new RepositoryType();
        this.loading = new androidx.lifecycle.MutableLiveData<>();
    }

    /**
     * Updates all data for the given day.
     * If the day has records, loads the date list, readings, chart, pie and history data;
     * otherwise retries with the fallback day when that one has records.
     */
    public final void updateData(long itemId) {
        // Each call launches a fresh UpdateDataCoroutine in this ViewModel's scope. Nothing here
        // cancels an earlier run, so overlapping calls can each write the same LiveData fields.
        Launchers.CoroutineLauncher.launch(
                ScopeHelper.scopeOf(this),
                null,
                null,
                new UpdateDataCoroutine(itemId, null),
                3);
    }

    /**
     * Suspendable loader for one day; {@code label} holds the suspension point to resume at.
     */
    @CoroutineBase.SourceMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.BloodSugarViewModel$updateData$1", f = "BloodSugarViewModel.kt", l = {78, 89, 100, 103, 104, 105, 109, 112, 119}, m = "invokeSuspend")
    final class UpdateDataCoroutine extends CoroutineBase.SuspendLambdaBase implements Functions.SuspendFunction2 {
        // Requested day id, set by the constructor and copied by create. It is read when the first
        // count query is made and again once that count turns out positive.
        private long dayStart;
        // Holds the CoroutineScope handed to create while the day loads. On the fallback path it
        // is reused to hold the ViewModel across the state 9 suspension.
        public Object scope;
        // Chart LiveData carried across the state 5 suspension, then cleared before the pie step.
        public androidx.lifecycle.MutableLiveData pendingLive;
        // Resume state: 0 at start, and 1 to 9 name the suspending call just made, so the next
        // invokeSuspend knows where to continue.
        public int label;
        // Per-step saved local; depending on label it holds the ViewModel, a target LiveData or
        // the all-data list.
        public Object savedValue;
        // Day id carried across every suspension of the success path.
        public long savedTimestamp;
        // ViewModel reference carried across suspensions; it is cleared when the fallback path is
        // taken.
        public DailyDataViewModel savedVm;

        @Override
        public final Object invokeSuspend(Object result) {
            // Sentinel that a suspending call returns when it has not finished yet; receiving it
            // means return at once and wait to be resumed.
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int label = this.label;
            DailyDataViewModel fallbackVm;
            Object fallbackCount;
            // The nested labeled blocks mirror the steps. Resuming at state N restores the locals
            // from the saved fields and breaks out of the matching block, landing just after the
            // call that suspended. For example, label 4 breaks allDataLoaded and continues at the
            // cast of the all-data list.
            fallbackCountLoaded: {
                List historyList;
                DailyDataViewModel vm;
                Object historyCount;
                historyCountLoaded: {
                    CoroutineTypes.CoroutineScopeType coroutineScope;
                    long day;
                    Object limitResult;
                    limitsLoaded: {
                        androidx.lifecycle.MutableLiveData pieTarget;
                        Object pieResult;
                        pieBuilt: {
                            androidx.lifecycle.MutableLiveData chartTarget;
                            List allData;
                            Object chartResult;
                            chartBuilt: {
                                Object allDataResult;
                                allDataLoaded: {
                                    androidx.lifecycle.MutableLiveData readingTarget;
                                    Object dailyResult;
                                    dailyLoaded: {
                                        DailyDataViewModel summaryTarget;
                                        Object summaryResult;
                                        summaryLoaded: {
                                            Object countResult;
                                            switch (label) {
                                                case 0: {
                                                    // Each branch checks the resume value first, so a
                                                    // failed call raises here before its result is cast.
                                                    Messages.CommonUtils.throwOnFailure(result);
                                                    coroutineScope = (CoroutineTypes.CoroutineScopeType) this.scope;
                                                    // Raises the loading flag before the first query. It
                                                    // is lowered at the end of the success path or as
                                                    // soon as the fallback path starts.
                                                    DailyDataViewModel.this.loading.postValue(Boolean.TRUE);
                                                    BloodSugarDataMember member = AppComponents.Holder.getInstance().bloodSugarMember;
                                                    // Fields are written before each call because, if
                                                    // the call suspends, this method returns and only
                                                    // the fields survive until it is resumed.
                                                    this.scope = coroutineScope;
                                                    this.label = 1;
                                                    countResult = member.loadCountByCondition(dayStart, this);
                                                    if (countResult == suspended) {
                                                        return suspended;
                                                    }
                                                    break;
                                                }
                                                case 1:
                                                    coroutineScope = (CoroutineTypes.CoroutineScopeType) this.scope;
                                                    Messages.CommonUtils.throwOnFailure(result);
                                                    // When resuming from state 1, the resume value is
                                                    // the day's record count itself.
                                                    countResult = result;
                                                    break;
                                                case 2:
                                                    day = this.savedTimestamp;
                                                    summaryTarget = (DailyDataViewModel) this.savedValue;
                                                    vm = this.savedVm;
                                                    coroutineScope = (CoroutineTypes.CoroutineScopeType) this.scope;
                                                    Messages.CommonUtils.throwOnFailure(result);
                                                    summaryResult = result;
                                                    break summaryLoaded;
                                                case 3:
                                                    day = this.savedTimestamp;
                                                    readingTarget = (androidx.lifecycle.MutableLiveData) this.savedValue;
                                                    vm = this.savedVm;
                                                    coroutineScope = (CoroutineTypes.CoroutineScopeType) this.scope;
                                                    Messages.CommonUtils.throwOnFailure(result);
                                                    dailyResult = result;
                                                    break dailyLoaded;
                                                case 4:
                                                    day = this.savedTimestamp;
                                                    vm = this.savedVm;
                                                    coroutineScope = (CoroutineTypes.CoroutineScopeType) this.scope;
                                                    Messages.CommonUtils.throwOnFailure(result);
                                                    allDataResult = result;
                                                    break allDataLoaded;
                                                case 5:
                                                    day = this.savedTimestamp;
                                                    chartTarget = this.pendingLive;
                                                    allData = (List) this.savedValue;
                                                    vm = this.savedVm;
                                                    coroutineScope = (CoroutineTypes.CoroutineScopeType) this.scope;
                                                    Messages.CommonUtils.throwOnFailure(result);
                                                    chartResult = result;
                                                    break chartBuilt;
                                                case 6:
                                                    day = this.savedTimestamp;
                                                    pieTarget = (androidx.lifecycle.MutableLiveData) this.savedValue;
                                                    vm = this.savedVm;
                                                    coroutineScope = (CoroutineTypes.CoroutineScopeType) this.scope;
                                                    Messages.CommonUtils.throwOnFailure(result);
                                                    pieResult = result;
                                                    break pieBuilt;
                                                case 7:
                                                    day = this.savedTimestamp;
                                                    vm = this.savedVm;
                                                    coroutineScope = (CoroutineTypes.CoroutineScopeType) this.scope;
                                                    Messages.CommonUtils.throwOnFailure(result);
                                                    limitResult = result;
                                                    break limitsLoaded;
                                                case 8:
                                                    historyList = (List) this.savedValue;
                                                    vm = this.savedVm;
                                                    Messages.CommonUtils.throwOnFailure(result);
                                                    historyCount = result;
                                                    break historyCountLoaded;
                                                case 9:
                                                    // On the fallback path, scope holds the ViewModel
                                                    // rather than a CoroutineScope.
                                                    fallbackVm = (DailyDataViewModel) this.scope;
                                                    Messages.CommonUtils.throwOnFailure(result);
                                                    fallbackCount = result;
                                                    break fallbackCountLoaded;
                                                default:
                                                    // Any other label is a state this method never sets.
                                                    throw new IllegalStateException(CommonUtils.decodeConstant(""));
                                            }
                                            // Counts of zero or less become null, which selects
                                            // the fallback branch. For example, 0 leads to the
                                            // fallback and 5 leads on to loading the day.
                                            Number count = (Integer) ((((Number) countResult).intValue() <= 0) ? null : countResult);
                                            if (count == null) {
                                                // No records for the requested day: check the fallback day instead.
                                                fallbackVm = DailyDataViewModel.this;
                                                fallbackVm.loading.postValue(Boolean.FALSE);
                                                BloodSugarDataMember fallbackMember = AppComponents.Holder.getInstance().bloodSugarMember;
                                                // Fallback id. It is counted the same way, and a
                                                // positive count restarts loading with this id.
                                                long fallbackDay = model.DefaultIdHolder.ALL.value;
                                                this.scope = fallbackVm;
                                                // Saved references are dropped here because nothing
                                                // after state 9 reads them.
                                                this.savedVm = null;
                                                this.savedValue = null;
                                                this.label = 9;
                                                fallbackCount = fallbackMember.loadCountByCondition(fallbackDay, this);
                                                if (fallbackCount == suspended) {
                                                    return suspended;
                                                }
                                                break fallbackCountLoaded;
                                            }
                                            vm = DailyDataViewModel.this;
                                            day = dayStart;
                                            count.intValue();
                                            // Writes the preference only when the loaded day
                                            // differs, so reloading the same day leaves storage
                                            // untouched.
                                            if (((Number) vm.selectedDate.get()).longValue() != day) {
                                                vm.selectedDate.set(day);
                                            }
                                            BloodSugarDataMember member2 = AppComponents.Holder.getInstance().bloodSugarMember;
                                            this.scope = coroutineScope;
                                            this.savedVm = vm;
                                            this.savedValue = vm;
                                            this.savedTimestamp = day;
                                            this.label = 2;
                                            // Runs the summary loader on the IO dispatcher; its
                                            // list becomes dateItems once the coroutine resumes.
                                            summaryResult = Launchers.CoroutineLauncher.withContext(
                                                    CoroutineTypes.DispatcherSet.io,
                                                    new BloodSugarConditionSummaryLoader(day, member2, null),
                                                    this);
                                            if (summaryResult == suspended) {
                                                return suspended;
                                            }
                                            summaryTarget = vm;
                                        }
                                        summaryTarget.dateItems = (List) summaryResult;
                                        // Marks the shown day in the new list. For example, with
                                        // day 42, only the item with id 42 gets selected true and
                                        // all others get false.
                                        for (ConditionItem item : vm.dateItems) {
                                            item.selected = day == item.id;
                                        }
                                        // This lookup runs on the current thread directly, not
                                        // through withContext like the other loaders.
                                        RecordEntity record = AppComponents.Holder.getInstance().recordStore.dao.findById(day);
                                        // setValue, unlike the postValue used for loading, must
                                        // run on the main thread, so these writes rely on the
                                        // coroutine resuming there after each withContext.
                                        vm.dayRecord.setValue(record);
                                        readingTarget = vm.readingList;
                                        BloodSugarDataMember member3 = AppComponents.Holder.getInstance().bloodSugarMember;
                                        this.scope = coroutineScope;
                                        this.savedVm = vm;
                                        this.savedValue = readingTarget;
                                        this.savedTimestamp = day;
                                        this.label = 3;
                                        dailyResult = Launchers.CoroutineLauncher.withContext(
                                                CoroutineTypes.DispatcherSet.io,
                                                new BloodSugarDailyLoader(day, member3, null),
                                                this);
                                        if (dailyResult == suspended) {
                                            return suspended;
                                        }
                                    }
                                    readingTarget.setValue(dailyResult);
                                    // Marks that readings for a day are available; the remaining
                                    // steps still continue after this.
                                    vm.dataReady = true;
                                    BloodSugarDataMember member4 = AppComponents.Holder.getInstance().bloodSugarMember;
                                    this.scope = coroutineScope;
                                    this.savedVm = vm;
                                    this.savedValue = null;
                                    this.savedTimestamp = day;
                                    this.label = 4;
                                    // Loads the day's full data on the IO dispatcher; this single
                                    // list then feeds both the chart and the pie builds.
                                    allDataResult = Launchers.CoroutineLauncher.withContext(
                                            CoroutineTypes.DispatcherSet.io,
                                            new BloodSugarAllDataLoader(day, member4, null),
                                            this);
                                    if (allDataResult == suspended) {
                                        return suspended;
                                    }
                                }
                                // The all-data list is saved in savedValue across state 5 so the
                                // pie step after it can receive the same list.
                                allData = (List) allDataResult;
                                chartTarget = vm.chartEntries;
                                RepositoryType chartRepository = vm.repository;
                                this.scope = coroutineScope;
                                this.savedVm = vm;
                                this.savedValue = allData;
                                this.pendingLive = chartTarget;
                                this.savedTimestamp = day;
                                this.label = 5;
                                // Builds chart entries from the repository and the all-data list
                                // off the main thread.
                                chartResult = Launchers.CoroutineLauncher.withContext(
                                        CoroutineTypes.DispatcherSet.io,
                                        new ChartDataBuildTask(chartRepository, allData, null),
                                        this);
                                if (chartResult == suspended) {
                                    return suspended;
                                }
                            }
                            chartTarget.setValue(chartResult);
                            // Target for the pie result, kept in savedValue across the state 6
                            // suspension.
                            pieTarget = vm.profileLive;
                            this.scope = coroutineScope;
                            this.savedVm = vm;
                            this.savedValue = pieTarget;
                            this.pendingLive = null;
                            this.savedTimestamp = day;
                            this.label = 6;
                            // Builds pie data from the same all-data list, with the ViewModel
                            // passed in as well.
                            pieResult = Launchers.CoroutineLauncher.withContext(
                                    CoroutineTypes.DispatcherSet.io,
                                    new CreateBsPieDataLambda(allData, vm, null),
                                    this);
                            if (pieResult == suspended) {
                                return suspended;
                            }
                        }
                        pieTarget.setValue(pieResult);
                        BloodSugarDataMember member5 = AppComponents.Holder.getInstance().bloodSugarMember;
                        this.scope = coroutineScope;
                        this.savedVm = vm;
                        this.savedValue = null;
                        this.savedTimestamp = day;
                        this.label = 7;
                        // Loads the history list with 3 as its extra argument. The list is
                        // appended to below, so it must be modifiable.
                        limitResult = Launchers.CoroutineLauncher.withContext(
                                CoroutineTypes.DispatcherSet.io,
                                new BloodSugarLimitLoader(day, member5, 3, null),
                                this);
                        if (limitResult == suspended) {
                            return suspended;
                        }
                    }
                    historyList = (List) limitResult;
                    BloodSugarDataMember member6 = AppComponents.Holder.getInstance().bloodSugarMember;
                    this.scope = coroutineScope;
                    this.savedVm = vm;
                    this.savedValue = historyList;
                    this.label = 8;
                    // Counts every record for the day again, to tell whether more exist than the
                    // history list holds.
                    historyCount = member6.loadCountByCondition(day, this);
                    if (historyCount == suspended) {
                        return suspended;
                    }
                }
                // A count above 3 appends one all-zero Record. For example, 7 records give the
                // loaded entries plus one extra, while 3 or fewer leave the list as loaded.
                if (((Number) historyCount).intValue() > 3) {
                    historyList.add(new Record(0L, 0.0f, 0, 0L, 0L));
                }
                vm.historyEntries.setValue(historyList);
                // Lowers the loading flag only after every target has been set on the success
                // path.
                vm.loading.postValue(Boolean.FALSE);
                return Units.UnitType.INSTANCE;
            }
            // Uses the same mapping as the first count: zero or less becomes null and ends this
            // run without reloading.
            Number fallbackNumber = (Integer) ((((Number) fallbackCount).intValue() <= 0) ? null : fallbackCount);
            if (fallbackNumber != null) {
                fallbackNumber.intValue();
                // Restarts from state 0 in a new coroutine with the fallback id, and this run
                // ends. If the fallback id also has no records, nothing else is loaded.
                fallbackVm.updateData(model.DefaultIdHolder.ALL.value);
            }
            return Units.UnitType.INSTANCE;
        }

        // Arity 2 matches the scope and the continuation passed through invoke.
        private UpdateDataCoroutine(long dayStart, Continuations.Continuation2<? super UpdateDataCoroutine> continuation) {
            super(2, (Continuations.Continuation2) continuation);
            this.dayStart = dayStart;
        }

        @Override
        public final Continuations.Continuation2<Units.UnitType> create(Object obj, Continuations.Continuation2<?> continuation) {
            // A fresh instance per launch keeps label and the saved fields from carrying over
            // between runs; obj is the launching scope, stored in scope.
            UpdateDataCoroutine updateDataLambda = new UpdateDataCoroutine(this.dayStart, (Continuations.Continuation2) continuation);
            updateDataLambda.scope = obj;
            return (Continuations.Continuation2<Units.UnitType>) (Continuations.Continuation2) updateDataLambda;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            // Starts a new run at state 0. The Unit argument is a resume value that state 0 only
            // checks.
            return ((UpdateDataCoroutine) (Object) create((CoroutineTypes.CoroutineScopeType) p1, (Continuations.Continuation2) p2)).invokeSuspend(Units.UnitType.INSTANCE);
        }
    }
}
