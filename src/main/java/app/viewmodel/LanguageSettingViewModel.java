/*
 * Backs a language selection screen. handleIntent records whether the screen was opened with the
 * settings flag, logs a page view and publishes every language code as an option, with the current
 * language first and marked selected. applyLocale stores the chosen code's tag in a preference,
 * builds a Locale from the code's language and country, and applies it to the app configuration.
 * It then triggers a global refresh. The title LiveData is filled once from a string resource at
 * construction.
 */
package app.viewmodel;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;

import com.taldaren.heartratepro.manage.R;

import app.db.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LanguageSettingViewModel extends base.ActivityLauncher {
    /**
     * One property reference, built once in the static block and used alongside the locale
     * preference.
     */
    public static final reflection.KProperty<Object>[] delegatedProperties;
    /**
     * Intent extra key, read as a boolean in handleIntent.
     */
    public static final String EXTRA_FLAG = CommonUtils.decodeConstant("");
    public androidx.lifecycle.MutableLiveData<List<language.LanguageOption>> languageOptions;
    public androidx.lifecycle.MutableLiveData<String> titleLiveData;
    public final appconfig.Preference localePreference;
    /**
     * Stays false until handleIntent runs, and stays false when the extra is absent.
     */
    public boolean launchedFromSettings;
    public language.LanguageOption selectedLanguage;

    static {
        reflection.KProperty[] properties = new reflection.KProperty[1];
        runtime.PropertyReference reference = new runtime.PropertyReference(LanguageSettingViewModel.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        runtime.ReflectCache.instance.getClass();
        properties[0] = reference;
        delegatedProperties = properties;
    }

    public LanguageSettingViewModel() {
        this.languageOptions = new androidx.lifecycle.MutableLiveData<>();
        androidx.lifecycle.MutableLiveData<String> titleLive = new androidx.lifecycle.MutableLiveData<>();
        appconfig.AppContext.instance.getClass();
        titleLive.setValue(app.core.AppContext.getString(R.string.iz));
        this.titleLiveData = titleLive;
        String s = CommonUtils.decodeConstant("");
        // Preference keyed by the constant above; applyLocale writes each chosen tag into it.
        this.localePreference = new appconfig.Preference<>(s, "");
    }

    public final void applyLocale(language.LanguageCode code) {
        // A null code skips the preference write and every locale change, but still reaches the
        // refresh at the end.
        if (code != null) {
            String s = code.tag;
            appconfig.Preference preference = this.localePreference;
            reflection.KProperty<Object> property = delegatedProperties[0];
            preference.set(s);
            // The Locale comes from the code's language and country fields, while the stored value
            // is its tag.
            Locale locale = new Locale(code.language, code.country);
            appconfig.AppContext.instance.getClass();
            Configuration configuration = appconfig.AppContext.getContext().getResources().getConfiguration();
            configuration.setLocale(locale);
            // Below API 28 the resources are updated in place. From API 28 on, a new configuration
            // context replaces AppContext.context instead.
            if (Build.VERSION.SDK_INT < 28) {
                appconfig.AppContext.getContext().getResources().updateConfiguration(configuration, appconfig.AppContext.getContext().getResources().getDisplayMetrics());
            } else {
                appconfig.AppContext.context = appconfig.AppContext.getContext().createConfigurationContext(configuration);
            }
        }
        // Runs for every call, including a null code.
        events.AppEvents.Holder.getInstance().refresh();
    }

    @Override
    public final void handleIntent(Intent intent) {
        super.handleIntent(intent);
        this.launchedFromSettings = intent.getBooleanExtra(EXTRA_FLAG, false);
        String s = CommonUtils.decodeConstant("");
        app.analytics.EventLogger tracker = app.analytics.EventLogger.instance;
        app.analytics.ChannelId channel = app.analytics.ChannelId.DEFAULT;
        app.analytics.EventAction action = app.analytics.EventAction.PAGE_VIEW;
        app.analytics.EventLogger logger = getEventLogger();
        tracker.getClass();
        app.analytics.EventLogger.logEvent(s, channel, action, logger);
        appconfig.PendingFlags.instance.getClass();
        // Language used to pick which option is marked selected and moved to the front.
        language.LanguageCode current = appconfig.PendingFlags.currentLanguage();
        ArrayList<language.LanguageOption> list = new ArrayList<>();
        // The current language is listed first
        for (language.LanguageCode code : language.LanguageCode.values()) {
            if (code == current) {
                // Inserting at index 0 puts the current language ahead of all others, and the rest
                // keep their enum order. Example: with values A, B, C and current B, the list is B
                // (selected), A, C. If no code matches, nothing is selected.
                list.add(0, new language.LanguageOption(code, true));
            } else {
                list.add(new language.LanguageOption(code, false));
            }
        }
        this.languageOptions.setValue(list);
    }
}
