/*
 * Holds view-model state for a screen of AlarmEntry records. On construction it opens one
 * observation of every entry in memberRepository and four more filtered to the daily, weekly,
 * monthly and yearly stat types, plus empty holders for loading, selection and empty state.
 * needsRefresh tells whether a type's stored timestamp is stale. toggleSelectedFlag flips the
 * enabled flag of whatever entry sits in selectedItem and writes it back through the repository.
 */
package app.viewmodel;

import android.text.format.DateUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cache.model.AlarmEntry;
import app.constants.TypeId;
import app.db.util.CommonUtils;
import app.di.AppComponents;
import app.prefs.AppContext;
import app.prefs.Preference;
import app.reflect.KProperty;
import app.reflection.DelegatedProperty;
import base.ActivityLauncher;
import permissions.SpecialAccessChecks;

import java.util.List;

public final class TrackerViewModel extends ActivityLauncher {

    public static final String KEY = CommonUtils.decodeConstant("");

    // the intent key under its other name (HeartClockActivity)
    public static final String EXTRA_MODE = KEY;

    /**
     * Two delegated-property descriptors for this class, built once in the static block.
     */
    public static final KProperty<Object>[] propertyReferences;

    public int period;

    public int lastPeriod;

    public LiveData<List<AlarmEntry>> summaryLiveData;

    public LiveData<List<AlarmEntry>> dailyLiveData;

    public LiveData<List<AlarmEntry>> weeklyLiveData;

    public LiveData<List<AlarmEntry>> monthlyLiveData;

    public LiveData<List<AlarmEntry>> yearlyLiveData;

    public MutableLiveData<Boolean> loadingState;

    public MutableLiveData<AlarmEntry> selectedItem;

    public MutableLiveData<Boolean> emptyState;

    // The screen's mode (from the intent, KEY) and the action waiting for a permission answer (HeartClockActivity).
    public int mode;

    public int pendingAction;

    static {
        KProperty[] kPropertyArr = new KProperty[2];
        DelegatedProperty delegatedProperty = new DelegatedProperty(TrackerViewModel.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        kPropertyArr[0] = delegatedProperty;
        kPropertyArr[1] = new DelegatedProperty(TrackerViewModel.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        propertyReferences = kPropertyArr;
    }

    public TrackerViewModel() {
        this.period = 1;
        // lastPeriod starts at -1 so it differs from the initial period of 1.
        this.lastPeriod = -1;
        LiveData summaryLiveData2 = AppComponents.Companion.get().memberRepository.dao.observeAll();
        this.summaryLiveData = summaryLiveData2;
        // Each stat type gets its own DAO query, so the four lists update independently of one
        // another.
        LiveData dailyLiveData2 = AppComponents.Companion.get().memberRepository.dao.observeByType(TypeId.STAT_DAILY.id);
        this.dailyLiveData = dailyLiveData2;
        LiveData weeklyLiveData2 = AppComponents.Companion.get().memberRepository.dao.observeByType(TypeId.STAT_WEEKLY.id);
        this.weeklyLiveData = weeklyLiveData2;
        LiveData monthlyLiveData2 = AppComponents.Companion.get().memberRepository.dao.observeByType(TypeId.STAT_MONTHLY.id);
        this.monthlyLiveData = monthlyLiveData2;
        LiveData yearlyLiveData2 = AppComponents.Companion.get().memberRepository.dao.observeByType(TypeId.STAT_YEARLY.id);
        this.yearlyLiveData = yearlyLiveData2;
        MutableLiveData loadingState2 = new MutableLiveData();
        this.loadingState = loadingState2;
        MutableLiveData selectedItem2 = new MutableLiveData();
        this.selectedItem = selectedItem2;
        MutableLiveData emptyState2 = new MutableLiveData();
        this.emptyState = emptyState2;
    }

    public final boolean needsRefresh(int type) {
        boolean stale = false;
        switch (type) {
            case 0: {
                Preference preference = app.core.Preference.create(AppContext.instance, CommonUtils.decodeConstant(""), 0L);
                // When canScheduleExactAlarms2 reports true the answer stays false; otherwise the
                // type is stale unless the stored time falls on today. With nothing stored the
                // default 0L is read, which is never today, so the result is true.
                if (!SpecialAccessChecks.canScheduleExactAlarms2()) {
                    stale = !DateUtils.isToday(((Number) preference.getValue()).longValue());
                }
                return stale;
            }
            case 1:
            // Types 1 and 2 share one stored timestamp and follow the same rule as type 0.
            case 2: {
                Preference preference = app.core.Preference.create(AppContext.instance, CommonUtils.decodeConstant(""), 0L);
                if (!SpecialAccessChecks.canScheduleExactAlarms2()) {
                    stale = !DateUtils.isToday(((Number) preference.getValue()).longValue());
                }
                return stale;
            }
            default:
                // Any other type is never considered stale.
                return false;
        }
    }

    public final void toggleSelectedFlag() {
        AlarmEntry it = (AlarmEntry) this.selectedItem.getValue();
        // With no selection, nothing is toggled or written.
        if (it != null) {
            // The entry held in selectedItem is changed in place without setValue, so observers of
            // selectedItem are not notified; only the repository update records the change.
            it.enabled = !it.enabled;
            AppComponents.Companion.get().memberRepository.update(it);
        }
    }

    // the selected entry's flag toggle under its other name (HeartClockActivity)
    public final void confirmSelectedFlag() {
        toggleSelectedFlag();
    }
}
