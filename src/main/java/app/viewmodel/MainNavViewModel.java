package app.viewmodel;

import android.content.Intent;

import androidx.lifecycle.m6c3v_2;

import app.db.util.CommonUtils;

import com.taldaren.heartratepro.manage.view.act.MainActivity;

public final class MainNavViewModel extends base.ActivityLauncher {
    public static final reflection.PropertyHandle[] $$delegatedProperties = {new jvmreflect.PropertyRef(MainNavViewModel.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""))};
    public final BindingAdapters.Preference confirmedPref;
    public m6c3v_2<Boolean> flagData;
    public m6c3v_2<Integer> countData;
    public m6c3v_2<String> titleData = new m6c3v_2<>();

    public MainNavViewModel() {
        BindingAdapters.AppContext appContext = BindingAdapters.AppContext.instance;
        String key = CommonUtils.decodeConstant("");
        Boolean defaultVal = false;
        this.confirmedPref = app.core.Preference.create(appContext, key, defaultVal);
        this.countData = new m6c3v_2<>();
        m6c3v_2<Boolean> flag = new m6c3v_2<>();
        flag.xCKfF(defaultVal);
        this.flagData = flag;
    }

    public final void returnToMain() {
        Intent result = new Intent();
        result.putExtra(CommonUtils.decodeConstant(""), resultCode);
        startActivity(result, MainActivity.class, true);
    }

    @Override
    public final void handleIntent(Intent intent) {
        super.handleIntent(intent);
        String eventName = CommonUtils.decodeConstant("");
        app.analytics.EventLogger.log(app.analytics.ChannelId.DEFAULT, app.analytics.EventAction.DEFAULT, eventName, null);
        reflection.PropertyHandle property = $$delegatedProperties[0];
        BindingAdapters.Preference pref = this.confirmedPref;
        Boolean confirmed = true;
        pref.setValue(confirmed);
    }
}
