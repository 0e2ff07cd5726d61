/*
 * Keeps the state for a screen that shows sets of FunctionIds.HeartInfo cards and eight Boolean
 * preference flags, each flag paired with a LiveData copy the UI can observe. The flags are read
 * once in the constructor. refreshGroupStates copies them into their LiveData again;
 * showGroupTemporarily and markGroupVisibleDelayed set a flag true and post a runnable to the main
 * thread one second later. loadItems builds item lists from resource arrays for each NotifyStatus,
 * the pickRandom methods and refreshItems draw four distinct cards from them into displayItems,
 * and refreshItems also starts a background LegendDataLoader. Leaving the screen goes through
 * closeHistoryScreens or an analytics event, then finish(this).
 */
package app.viewmodel;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.view.act.BmiHistoryActivity;
import com.taldaren.heartratepro.manage.view.act.BpHistoryActivity;
import com.taldaren.heartratepro.manage.view.act.BsHistoryActivity;
import com.taldaren.heartratepro.manage.view.act.FunctionManagerActivity;
import com.taldaren.heartratepro.manage.view.act.MeasureHistoryActivity;

import app.cache.ScopeHelper;
import app.cache.model.ZoneSettings;
import app.room.member.SettingsRepository;
import app.coroutine.Coroutines;
import permissions.SpecialAccessChecks;

import java.util.ArrayList;
import java.util.List;
import app.db.util.CommonUtils;

/**
 * Abstract, so it is used only through a subclass; apart from propertyDelegates, all of its state
 * lives in instance fields set up in the constructor.
 */
public abstract class ViewModelHolder extends base.ActivityLauncher {
    /**
     * Each ...GroupEnabled is a Boolean preference with default false. Its ...GroupLive partner
     * holds a copy that changes only when it is set again, so writing a preference alone does not
     * reach observers until refreshGroupStates runs.
     */
    public final BindingAdapters.Preference firstGroupEnabled;
    public final BindingAdapters.Preference secondGroupEnabled;
    public final BindingAdapters.Preference thirdGroupEnabled;
    public final BindingAdapters.Preference fourthGroupEnabled;
    public final BindingAdapters.Preference fifthGroupEnabled;
    public androidx.lifecycle.MutableLiveData<Boolean> firstGroupLive;
    public final BindingAdapters.Preference sixthGroupEnabled;
    public androidx.lifecycle.MutableLiveData<Boolean> secondGroupLive;
    public final BindingAdapters.Preference seventhGroupEnabled;
    public androidx.lifecycle.MutableLiveData<Boolean> thirdGroupLive;
    public final BindingAdapters.Preference eighthGroupEnabled;
    public androidx.lifecycle.MutableLiveData<Boolean> fourthGroupLive;
    /**
     * Starts at 1 and is replaced by settings.highBpm each time refreshItems finds non-null
     * ZoneSettings.
     */
    public int highBpmLimit;
    /**
     * Set to the wall-clock time when the holder is constructed and not read anywhere in this
     * class.
     */
    public long startTimeMillis;
    public androidx.lifecycle.MutableLiveData<Boolean> sixthGroupLive;
    public androidx.lifecycle.MutableLiveData<Boolean> seventhGroupLive;
    public androidx.lifecycle.MutableLiveData<Boolean> eighthGroupLive;
    public androidx.lifecycle.MutableLiveData<Boolean> fifthGroupLive;
    /**
     * Created empty here and never written by this class, as is profileLive below.
     */
    public androidx.lifecycle.MutableLiveData<List<FunctionIds.Entry>> recordItems;
    public androidx.lifecycle.MutableLiveData<com.github.mikephil.charting.data.PieDataSet> profileLive;
    /**
     * Starts at 0 rather than empty, so buildCountText renders "0" and not "null" before anything
     * posts a count.
     */
    public androidx.lifecycle.MutableLiveData<Integer> countLive;
    /**
     * Receives each four-card draw made by the pickRandom methods and by case 3 of refreshItems.
     */
    public final androidx.lifecycle.MutableLiveData<List<FunctionIds.HeartInfo>> displayItems;

    // Property references for the delegated preference flags.
    public static final Properties.KProperty<Object>[] propertyDelegates;

    static {
        // Nine references are built, the first eight as PropertyReference and the last as a
        // DelegatedProperty, and they are stored in this order in propertyDelegates.
        Reflection.PropertyReference firstPropertyRef =
                new Reflection.PropertyReference(ViewModelHolder.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        Reflection.PropertyReference secondPropertyRef =
                new Reflection.PropertyReference(ViewModelHolder.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        Reflection.PropertyReference thirdPropertyRef =
                new Reflection.PropertyReference(ViewModelHolder.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        Reflection.PropertyReference fourthPropertyRef =
                new Reflection.PropertyReference(ViewModelHolder.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        Reflection.PropertyReference fifthPropertyRef =
                new Reflection.PropertyReference(ViewModelHolder.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        Reflection.PropertyReference sixthPropertyRef =
                new Reflection.PropertyReference(ViewModelHolder.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        Reflection.PropertyReference seventhPropertyRef =
                new Reflection.PropertyReference(ViewModelHolder.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        Reflection.PropertyReference eighthPropertyRef =
                new Reflection.PropertyReference(ViewModelHolder.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        Reflection.DelegatedProperty ninthPropertyRef =
                new Reflection.DelegatedProperty(ViewModelHolder.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));

        propertyDelegates = new Properties.KProperty[]{
                firstPropertyRef, secondPropertyRef, thirdPropertyRef, fourthPropertyRef,
                fifthPropertyRef, sixthPropertyRef, seventhPropertyRef, eighthPropertyRef,
                ninthPropertyRef
        };
    }

    /**
     * The order of steps matters: the eight preferences must be assigned before the LiveData
     * fields, because each LiveData's first value comes from a getter that dereferences its
     * preference, and reversing the two blocks would throw a NullPointerException.
     */
    public ViewModelHolder() {
        super();

        BindingAdapters.AppContext appContext = BindingAdapters.AppContext.instance;

        // Every flag is created with default false, so on a fresh install all eight start off.
        this.firstGroupEnabled = app.core.Preference.create(appContext, CommonUtils.decodeConstant(""), false);
        this.secondGroupEnabled = app.core.Preference.create(appContext, CommonUtils.decodeConstant(""), false);
        this.thirdGroupEnabled = app.core.Preference.create(appContext, CommonUtils.decodeConstant(""), false);
        this.fourthGroupEnabled = app.core.Preference.create(appContext, CommonUtils.decodeConstant(""), false);
        this.fifthGroupEnabled = app.core.Preference.create(appContext, CommonUtils.decodeConstant(""), false);
        this.sixthGroupEnabled = app.core.Preference.create(appContext, CommonUtils.decodeConstant(""), false);
        this.seventhGroupEnabled = app.core.Preference.create(appContext, CommonUtils.decodeConstant(""), false);
        this.eighthGroupEnabled = app.core.Preference.create(appContext, CommonUtils.decodeConstant(""), false);

        // Each LiveData reads only its own preference, so the order of these eight lines does not
        // change the result.
        this.firstGroupLive = new androidx.lifecycle.MutableLiveData<>(getFirstGroupEnabled());
        this.secondGroupLive = new androidx.lifecycle.MutableLiveData<>(getSecondGroupEnabled());
        this.thirdGroupLive = new androidx.lifecycle.MutableLiveData<>(getThirdGroupEnabled());
        this.fourthGroupLive = new androidx.lifecycle.MutableLiveData<>(getFourthGroupEnabled());
        this.sixthGroupLive = new androidx.lifecycle.MutableLiveData<>(getSixthGroupEnabled());
        this.seventhGroupLive = new androidx.lifecycle.MutableLiveData<>(getSeventhGroupEnabled());
        this.eighthGroupLive = new androidx.lifecycle.MutableLiveData<>(getEighthGroupEnabled());
        this.fifthGroupLive = new androidx.lifecycle.MutableLiveData<>(getFifthGroupEnabled());

        // Placeholder until refreshItems reads the zone settings.
        this.highBpmLimit = 1;
        this.startTimeMillis = System.currentTimeMillis();
        this.displayItems = new androidx.lifecycle.MutableLiveData<>();
        this.recordItems = new androidx.lifecycle.MutableLiveData<>();
        this.profileLive = new androidx.lifecycle.MutableLiveData<>();
        this.countLive = new androidx.lifecycle.MutableLiveData<>(0);
    }

    /**
     * Picks string and typed resource arrays by the ordinal of category. Ordinals 0, 1 and 2 each
     * select their own four arrays. Any other ordinal leaves namesArray empty, so the result is an
     * empty list. Any exception, for example a description array shorter than the names array, is
     * printed and turns into a null return, which every caller here checks.
     */
    public static ArrayList loadItems(FunctionIds.NotifyStatus category) {
        try {
            String[] namesArray = new String[0];
            String[] descArray = new String[0];
            TypedArray icons = BindingAdapters.AppContext.getContext().getResources().obtainTypedArray(R.array.bp);
            TypedArray ids = BindingAdapters.AppContext.getContext().getResources().obtainTypedArray(R.array.b1);

            switch (category.ordinal()) {
                case 0:
                    namesArray = BindingAdapters.AppContext.getContext().getResources().getStringArray(R.array.a8);
                    descArray = BindingAdapters.AppContext.getContext().getResources().getStringArray(R.array.a7);
                    icons = BindingAdapters.AppContext.getContext().getResources().obtainTypedArray(R.array.a6);
                    ids = BindingAdapters.AppContext.getContext().getResources().obtainTypedArray(R.array.h);
                    break;
                case 1:
                    namesArray = BindingAdapters.AppContext.getContext().getResources().getStringArray(R.array.az);
                    descArray = BindingAdapters.AppContext.getContext().getResources().getStringArray(R.array.ay);
                    icons = BindingAdapters.AppContext.getContext().getResources().obtainTypedArray(R.array.ax);
                    ids = BindingAdapters.AppContext.getContext().getResources().obtainTypedArray(R.array.a9);
                    break;
                case 2:
                    namesArray = BindingAdapters.AppContext.getContext().getResources().getStringArray(R.array.br);
                    descArray = BindingAdapters.AppContext.getContext().getResources().getStringArray(R.array.bq);
                    icons = BindingAdapters.AppContext.getContext().getResources().obtainTypedArray(R.array.bp);
                    ids = BindingAdapters.AppContext.getContext().getResources().obtainTypedArray(R.array.b1);
                    break;
            }

            // Items are inserted at the front, so the list ends up in reverse resource order.
            ArrayList<FunctionIds.HeartInfo> itemList = new ArrayList<>();
            // idx++ is the first argument, and Java evaluates arguments left to right, so the
            // later arguments see the current position as idx - 1. For the third name, id 2 is
            // passed, idx becomes 3, and icons, ids and descArray are all read at index 2.
            int idx = 0;

            for (String name : namesArray) {
                // The drawable cycles with position mod 4: 0 gives v7, 1 gives v9, 2 gives v8 and
                // 3 gives v6. Position 5 gives 5 % 4 = 1, which is v9.
                itemList.add(0, new FunctionIds.HeartInfo(
                        idx++,
                        name,
                        icons.getResourceId(idx - 1, 0),
                        ids.getResourceId(idx - 1, 0),
                        ((idx - 1) % 4 == 1) ? R.drawable.v9 :
                                ((idx - 1) % 4 == 2) ? R.drawable.v8 :
                                        ((idx - 1) % 4 == 3) ? R.drawable.v6 : R.drawable.v7,
                        descArray[idx - 1],
                        FunctionIds.HeartInfo.Group.DEFAULT,
                        category,
                        false
                ));
            }

            // TypedArrays must be recycled after use. The items keep only the int resource ids
            // they copied, so they stay valid afterwards.
            icons.recycle();
            ids.recycle();
            return itemList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Clears the navigator's stack first, then finishes each of the five listed activity classes,
     * but only if the activity stack manager reports that class as present.
     */
    public static void closeHistoryScreens() {
        NavigationModule.Holder.getNavigator().execute(new Commands.ClearStack());

        if (BindingAdapters.ActivityStack.Manager.getInstance().hasActivity(FunctionManagerActivity.class)) {
            BindingAdapters.ActivityStack.Manager.getInstance().finishActivity(FunctionManagerActivity.class);
        }
        if (BindingAdapters.ActivityStack.Manager.getInstance().hasActivity(BpHistoryActivity.class)) {
            BindingAdapters.ActivityStack.Manager.getInstance().finishActivity(BpHistoryActivity.class);
        }
        if (BindingAdapters.ActivityStack.Manager.getInstance().hasActivity(BsHistoryActivity.class)) {
            BindingAdapters.ActivityStack.Manager.getInstance().finishActivity(BsHistoryActivity.class);
        }
        if (BindingAdapters.ActivityStack.Manager.getInstance().hasActivity(BmiHistoryActivity.class)) {
            BindingAdapters.ActivityStack.Manager.getInstance().finishActivity(BmiHistoryActivity.class);
        }
        if (BindingAdapters.ActivityStack.Manager.getInstance().hasActivity(MeasureHistoryActivity.class)) {
            BindingAdapters.ActivityStack.Manager.getInstance().finishActivity(MeasureHistoryActivity.class);
        }
    }

    /**
     * Non-null categories refresh one pair of flags by ordinal: 0 gives first and sixth, 1 gives
     * third and eighth, 2 gives fourth and fifth, 3 gives second and seventh. result is left null
     * only for a null category, and that null is what triggers the refresh of all eight below.
     */
    public final void refreshGroupStates(FunctionIds.RateCategory category) {
        Lang.Unit result;
        if (category != null) {
            switch (category.ordinal()) {
                case 0:
                    this.firstGroupLive.setValue(getFirstGroupEnabled());
                    this.sixthGroupLive.setValue(getSixthGroupEnabled());
                    result = Lang.Unit.instance;
                    break;
                case 1:
                    this.thirdGroupLive.setValue(getThirdGroupEnabled());
                    this.eighthGroupLive.setValue(getEighthGroupEnabled());
                    result = Lang.Unit.instance;
                    break;
                case 2:
                    this.fourthGroupLive.setValue(getFourthGroupEnabled());
                    this.fifthGroupLive.setValue(getFifthGroupEnabled());
                    result = Lang.Unit.instance;
                    break;
                case 3:
                    this.secondGroupLive.setValue(getSecondGroupEnabled());
                    this.seventhGroupLive.setValue(getSeventhGroupEnabled());
                    result = Lang.Unit.instance;
                    break;
                // Ordinals past 3 still set result, so they refresh nothing instead of falling
                // through to the full refresh.
                default:
                    result = Lang.Unit.instance;
            }
        } else {
            result = null;
        }

        if (result == null) {
            this.firstGroupLive.setValue(getFirstGroupEnabled());
            this.fourthGroupLive.setValue(getFourthGroupEnabled());
            this.thirdGroupLive.setValue(getThirdGroupEnabled());
            this.secondGroupLive.setValue(getSecondGroupEnabled());
            this.sixthGroupLive.setValue(getSixthGroupEnabled());
            this.fifthGroupLive.setValue(getFifthGroupEnabled());
            this.eighthGroupLive.setValue(getEighthGroupEnabled());
            this.seventhGroupLive.setValue(getSeventhGroupEnabled());
        }
    }

    /**
     * Sets the first flag of the pair that refreshGroupStates uses for this ordinal (first, third,
     * fourth or second) and posts a runnable with a code of 2 or 3 to run after 1000 ms. It does
     * not touch the LiveData itself. A null category fails at ordinal(), and ordinals past 3 do
     * nothing.
     */
    public final void showGroupTemporarily(FunctionIds.RateCategory category) {
        switch (category.ordinal()) {
            case 0:
                this.firstGroupEnabled.set(true);
                new Handler(Looper.getMainLooper()).postDelayed(new GroupShowRunnable(this, 2), 1000);
                break;
            case 1:
                this.thirdGroupEnabled.set(true);
                new Handler(Looper.getMainLooper()).postDelayed(new GroupShowRunnable(this, 3), 1000);
                break;
            case 2:
                this.fourthGroupEnabled.set(true);
                new Handler(Looper.getMainLooper()).postDelayed(new FlagSetterRunnable(this, 2), 1000);
                break;
            case 3:
                this.secondGroupEnabled.set(true);
                new Handler(Looper.getMainLooper()).postDelayed(new FlagSetterRunnable(this, 3), 1000);
                break;
        }
    }

    /**
     * Logs the analytics event before finishing, so the event is sent even though the screen is
     * closing.
     */
    public final void clearAndNavigate() {
        app.analytics.EventLogger.logEvent(app.analytics.ChannelId.DEFAULT, app.analytics.EventAction.DEFAULT, CommonUtils.decodeConstant(""), null);
        finish(this);
    }

    /**
     * Mirrors showGroupTemporarily for the other flag of each pair (sixth, eighth, fifth or
     * seventh) and posts the same two runnable types with codes 0 and 1 after the same one-second
     * delay.
     */
    public final void markGroupVisibleDelayed(FunctionIds.RateCategory category) {
        switch (category.ordinal()) {
            case 0:
                this.sixthGroupEnabled.set(true);
                new Handler(Looper.getMainLooper()).postDelayed(new GroupShowRunnable(this, 0), 1000);
                break;
            case 1:
                this.eighthGroupEnabled.set(true);
                new Handler(Looper.getMainLooper()).postDelayed(new GroupShowRunnable(this, 1), 1000);
                break;
            case 2:
                this.fifthGroupEnabled.set(true);
                new Handler(Looper.getMainLooper()).postDelayed(new FlagSetterRunnable(this, 0), 1000);
                break;
            case 3:
                this.seventhGroupEnabled.set(true);
                new Handler(Looper.getMainLooper()).postDelayed(new FlagSetterRunnable(this, 1), 1000);
                break;
        }
    }

    /**
     * Works on a mutable copy because each picked item is removed from source, which keeps the
     * four cards distinct. The do-while always draws at least once and stops at four. A null or
     * empty load leaves displayItems unchanged.
     */
    public final void pickRandomSecondaryItems() {
        List<FunctionIds.HeartInfo> source = new ArrayList<>();
        ArrayList data = loadItems(FunctionIds.NotifyStatus.SECONDARY);
        if (data != null) {
            source.addAll(data);
        }

        List<FunctionIds.HeartInfo> selected = new ArrayList<>();
        if (!source.isEmpty()) {
            do {
                FunctionIds.HeartInfo item = (FunctionIds.HeartInfo) RandomUtils.Picker.random(source, Indexes.ResourceIndex.DEFAULT);
                selected.add(item);
                source.remove(item);
            } while (selected.size() < 4);
            this.displayItems.setValue(selected);
        }
    }

    /**
     * Same draw as the secondary version, over the PRIMARY list.
     */
    public final void pickRandomPrimaryItems() {
        List<FunctionIds.HeartInfo> source = new ArrayList<>();
        ArrayList data = loadItems(FunctionIds.NotifyStatus.PRIMARY);
        if (data != null) {
            source.addAll(data);
        }

        List<FunctionIds.HeartInfo> selected = new ArrayList<>();
        if (!source.isEmpty()) {
            do {
                FunctionIds.HeartInfo item = (FunctionIds.HeartInfo) RandomUtils.Picker.random(source, Indexes.ResourceIndex.DEFAULT);
                selected.add(item);
                source.remove(item);
            } while (selected.size() < 4);
            this.displayItems.setValue(selected);
        }
    }

    /**
     * Type 3 returns true when SpecialAccessChecks.canScheduleExactAlarms2 is false. Types 4 and 5
     * return true only when that check fails and the stored flag is also false. Example: type 4,
     * check false, flag true gives false. Every other type returns false.
     */
    public final boolean needsAdditionalPermission(int type) {
        switch (type) {
            case 3:
                return !SpecialAccessChecks.canScheduleExactAlarms2();
            case 4:
            case 5:
                // A fresh Preference is created on each call, so it reads the value stored at that
                // moment rather than a cached field.
                boolean enabled = (Boolean) app.core.Preference.create(BindingAdapters.AppContext.instance, CommonUtils.decodeConstant(""), false).get();
                if (!SpecialAccessChecks.canScheduleExactAlarms2() && !enabled)
                    return true;
                return false;
            default:
                return false;
        }
    }

    /**
     * Same draw as the secondary version, over the TERTIARY list.
     */
    public final void pickRandomTertiaryItems() {
        List<FunctionIds.HeartInfo> source = new ArrayList<>();
        ArrayList data = loadItems(FunctionIds.NotifyStatus.TERTIARY);
        if (data != null) {
            source.addAll(data);
        }

        List<FunctionIds.HeartInfo> selected = new ArrayList<>();
        if (!source.isEmpty()) {
            do {
                FunctionIds.HeartInfo item = (FunctionIds.HeartInfo) RandomUtils.Picker.random(source, Indexes.ResourceIndex.DEFAULT);
                selected.add(item);
                source.remove(item);
            } while (selected.size() < 4);
            this.displayItems.setValue(selected);
        }
    }

    /**
     * Always updates highBpmLimit first. Cards are drawn only when category is non-null and
     * isRefresh is true: ordinals 0 to 2 use one list each, and ordinal 3 pools all three lists.
     */
    public final void refreshItems(FunctionIds.RateCategory category, boolean isRefresh) {
        ZoneSettings settings = SettingsRepository.zoneSettingsOf(app.di.AppComponents.Holder.getInstance().settings.latest);
        if (settings != null) {
            this.highBpmLimit = settings.highBpm;
        }
        if (category != null && isRefresh) {
            switch (category.ordinal()) {
                case 0:
                    pickRandomPrimaryItems();
                    break;
                case 1:
                    pickRandomSecondaryItems();
                    break;
                case 2:
                    pickRandomTertiaryItems();
                    break;
                case 3:
                    // Pools PRIMARY, then TERTIARY, then SECONDARY, skipping any list that failed
                    // to load. Because picks are removed, the four cards are distinct across the
                    // merged pool.
                    List<FunctionIds.HeartInfo> source = new ArrayList<>();
                    ArrayList listA = loadItems(FunctionIds.NotifyStatus.PRIMARY);
                    ArrayList listB = loadItems(FunctionIds.NotifyStatus.TERTIARY);
                    ArrayList listC = loadItems(FunctionIds.NotifyStatus.SECONDARY);
                    if (listA != null) {
                        source.addAll(listA);
                    }
                    if (listB != null) {
                        source.addAll(listB);
                    }
                    if (listC != null) {
                        source.addAll(listC);
                    }

                    List<FunctionIds.HeartInfo> selected = new ArrayList<>();
                    if (!source.isEmpty()) {
                        do {
                            FunctionIds.HeartInfo item = (FunctionIds.HeartInfo) RandomUtils.Picker.random(source, Indexes.ResourceIndex.DEFAULT);
                            selected.add(item);
                            source.remove(item);
                        } while (selected.size() < 4);
                        this.displayItems.setValue(selected);
                    }
                    break;
            }
        }

        if (category != null) {
            // Runs for any non-null category, even when isRefresh is false. LegendDataLoader runs
            // on the background dispatcher in the scope tied to this holder.
            Storage.CoroutineLauncher.launch(ScopeHelper.scopeOf(this), Coroutines.Dispatchers.BACKGROUND, null, new LegendDataLoader(category, this, null), 2);
        }
    }

    /**
     * Formats R.string.ex with the current count and styles the first occurrence of the count's
     * text. For count 12 at index 8, the span covers 8 to 10. If the count text is not found, the
     * string is returned unstyled.
     */
    public final SpannableString buildCountText() {
        String countStr = String.valueOf(this.countLive.getValue());
        String text = BindingAdapters.AppContext.getString(R.string.ex, countStr);
        SpannableString spannable = new SpannableString(text);

        int start = Strings.StringExt.indexOf(text, countStr, 0, false, 6);
        if (start >= 0) {
            int end = countStr.length() + start;
            // -16777216 is 0xFF000000, opaque black. Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
            // The size 56 is in pixels, since AbsoluteSizeSpan's one-argument form is not in dip.
            spannable.setSpan(new ForegroundColorSpan(-16777216), start, end, 18);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, 18);
            spannable.setSpan(new AbsoluteSizeSpan(56), start, end, 18);
        }

        return spannable;
    }

    /**
     * Closes the history screens before finishing, and logs the event in between only when
     * shouldReset is true.
     */
    public final void finishAndMaybeReset(boolean shouldReset) {
        closeHistoryScreens();
        if (shouldReset) {
            app.analytics.EventLogger.logEvent(app.analytics.ChannelId.DEFAULT, app.analytics.EventAction.DEFAULT, CommonUtils.decodeConstant(""), null);
        }
        finish(this);
    }

    // Default-argument bridge: mask bit 1 drops the category, bit 2 turns the refresh on.
    public static void refreshItemsDefaults(ViewModelHolder viewModel, FunctionIds.RateCategory category, int mask) {
        // Example: mask 3 calls refreshItems(null, true), which updates highBpmLimit but draws
        // nothing and launches no loader, because both of those steps need a non-null category.
        if ((mask & 1) != 0) {
            category = null;
        }

        boolean flag = false;
        if ((mask & 2) != 0) {
            flag = true;
        }

        viewModel.refreshItems(category, flag);
    }

    /**
     * Each getter casts its preference's value to Boolean and unboxes it, so the LiveData always
     * receive a primitive-derived true or false.
     */
    public final boolean getFifthGroupEnabled() {
        return ((Boolean) this.fifthGroupEnabled.get()).booleanValue();
    }

    public final boolean getSeventhGroupEnabled() {
        return ((Boolean) this.seventhGroupEnabled.get()).booleanValue();
    }

    public final boolean getEighthGroupEnabled() {
        return ((Boolean) this.eighthGroupEnabled.get()).booleanValue();
    }

    public final boolean getFirstGroupEnabled() {
        return ((Boolean) this.firstGroupEnabled.get()).booleanValue();
    }

    public final boolean getFourthGroupEnabled() {
        return ((Boolean) this.fourthGroupEnabled.get()).booleanValue();
    }

    public final boolean getThirdGroupEnabled() {
        return ((Boolean) this.thirdGroupEnabled.get()).booleanValue();
    }

    public final boolean getSixthGroupEnabled() {
        return ((Boolean) this.sixthGroupEnabled.get()).booleanValue();
    }

    public final boolean getSecondGroupEnabled() {
        return ((Boolean) this.secondGroupEnabled.get()).booleanValue();
    }

    // Analytics of a tap on a heart-info card.
    public static void trackClick() {
        // Uses EventLogger.log on the MAIN channel with CLICK, unlike the logEvent calls on the
        // DEFAULT channel used by the finishing methods.
        app.analytics.EventLogger.log(app.analytics.ChannelId.MAIN, app.analytics.EventAction.CLICK, CommonUtils.decodeConstant(""), null);
    }

    // The same members under the names the tracker screens (app/heartrate/ui) use.
    public long lastClickTime;
    /**
     * Both fields start at 0 and are neither read nor written inside this class.
     */
    public long lastActionTime;

    /**
     * All six aliases below return needsAdditionalPermission(type) unchanged, so they agree for
     * every type, and editing that method changes all of them at once.
     */
    public final boolean canShowPrompt(int type) {
        return needsAdditionalPermission(type);
    }

    public final boolean isLocked(int type) {
        return needsAdditionalPermission(type);
    }

    public final boolean needsUnlock(int type) {
        return needsAdditionalPermission(type);
    }

    public final boolean requiresAd(int type) {
        return needsAdditionalPermission(type);
    }

    public final boolean canPerform(int type) {
        return needsAdditionalPermission(type);
    }

    public final boolean isFeatureUnlocked(int type) {
        return needsAdditionalPermission(type);
    }

    /**
     * Forwards straight to refreshGroupStates, so a null category refreshes all eight flags.
     */
    public final void selectPanel(FunctionIds.RateCategory category) {
        refreshGroupStates(category);
    }

    /**
     * This method and the three after it all forward to showGroupTemporarily, so each one sets the
     * same flag and posts the same delayed runnable, and each fails on a null category.
     */
    public final void grantCategory(FunctionIds.RateCategory category) {
        showGroupTemporarily(category);
    }

    public final void select(FunctionIds.RateCategory category) {
        showGroupTemporarily(category);
    }

    public final void updateCategory(FunctionIds.RateCategory category) {
        showGroupTemporarily(category);
    }

    public final void refresh(FunctionIds.RateCategory category) {
        showGroupTemporarily(category);
    }
}
