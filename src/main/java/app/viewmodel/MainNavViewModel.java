/*
 * Holds a boolean preference, confirmedPref, with default false, plus LiveData for a flag, a count
 * and a title. handleIntent logs an analytics event and sets the preference to true every time it
 * runs. returnToMain starts MainActivity with an intent carrying the inherited resultCode.
 */
package app.viewmodel;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import app.db.util.CommonUtils;

import com.taldaren.heartratepro.manage.view.act.MainActivity;

public final class MainNavViewModel extends base.ActivityLauncher {
    public static final reflection.PropertyHandle[] $$delegatedProperties = {new jvmreflect.PropertyRef(MainNavViewModel.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""))};
    public final BindingAdapters.Preference confirmedPref;
    public MutableLiveData<Boolean> flagData;
    public MutableLiveData<Integer> countData;
    public MutableLiveData<String> titleData = new MutableLiveData<>();

    public MainNavViewModel() {
        BindingAdapters.AppContext appContext = BindingAdapters.AppContext.instance;
        String key = CommonUtils.decodeConstant("");
        Boolean defaultVal = false;
        this.confirmedPref = app.core.Preference.create(appContext, key, defaultVal);
        this.countData = new MutableLiveData<>();
        MutableLiveData<Boolean> flag = new MutableLiveData<>();
        // The flag starts as false, while countData and titleData start with no value.
        flag.setValue(defaultVal);
        this.flagData = flag;
    }

    public final void returnToMain() {
        Intent result = new Intent();
        // resultCode comes from ActivityLauncher and is sent as an extra.
        result.putExtra(CommonUtils.decodeConstant(""), resultCode);
        startActivity(result, MainActivity.class, true);
    }

    @Override
    public final void handleIntent(Intent intent) {
        // Lets the base class process the intent before the event is logged.
        super.handleIntent(intent);
        String eventName = CommonUtils.decodeConstant("");
        app.analytics.EventLogger.log(app.analytics.ChannelId.DEFAULT, app.analytics.EventAction.DEFAULT, eventName, null);
        reflection.PropertyHandle property = $$delegatedProperties[0];
        BindingAdapters.Preference pref = this.confirmedPref;
        Boolean confirmed = true;
        // Set on every call, whatever the intent contains.
        pref.setValue(confirmed);
    }
}
