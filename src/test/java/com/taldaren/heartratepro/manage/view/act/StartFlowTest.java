/*
 * Walks the app's start screens one activity at a time under Robolectric. Instead of launching the
 * next screen, each test reads the Intent a screen tried to start. The language tests check the
 * locale on AppContext's context or on the recreated activity's resources, and compare translated
 * tab and settings strings. Several extras use keys built by CommonUtils.decodeConstant, and the
 * receiving activity must read the same key. Later tests build the tracker host from such intents
 * and check which fragment fills android.R.id.content.
 */
package com.taldaren.heartratepro.manage.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.taldaren.heartratepro.manage.R;

import app.heartrate.ui.BloodPressureFragment;
import app.heartrate.ui.BloodSugarFragment;
import app.heartrate.ui.BmiFragment;
import app.heartrate.ui.HeartTrackerFragment;
import app.db.util.CommonUtils;
import functions.FunctionCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

// The app's start: splash -> language (first run) -> guide -> main tabs; a language change re-creates the open screen;
// the per-function host shows the right tracker.
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue, so a second
     * call gives the next started intent, or null if there is none.
     */
    private static Intent nextStarted(android.app.Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashGoesOnToTheLanguageListOnFirstRun() {
        HeartStartActivity splash = Robolectric.buildActivity(HeartStartActivity.class).setup().get();
        // Advancing the looper by 10 seconds lets the timed progress reach 100 and runs the
        // splash's delayed move on to the language list.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(100, ((android.widget.ProgressBar) splash.findViewById(R.id.splashProgress)).getProgress());
        // The date shown on screen must equal the view model's dateTimeText, so the view is bound
        // to that LiveData value.
        assertEquals(splash.viewModel.dateTimeText.getValue(), ((android.widget.TextView) splash.findViewById(R.id.splashDate)).getText().toString());
        Intent next = nextStarted(splash);
        assertNotNull(next);
        assertEquals(HeartLanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void choosingALanguageAppliesItAndOpensTheGuide() {
        // The flag travels under the same extra key a splash would use, so the language screen
        // acts as on a first run.
        Intent fromSplash = new Intent().putExtra(CommonUtils.decodeConstant(""), true);
        HeartLanguageActivity activity = Robolectric.buildActivity(HeartLanguageActivity.class, fromSplash).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.iz), ((binding.LayoutBinding18) activity.binding).titleText.getText().toString());
        HeartLanguageActivity.LanguageAdapter adapter = (HeartLanguageActivity.LanguageAdapter) activity.binding.recyclerView.getAdapter();
        assertTrue(adapter.getItemCount() > 1);
        // Index 1 is used because the count assertion before it guarantees that a second option
        // exists.
        language.LanguageOption chosen = adapter.items.get(1);
        // onLanguageChosen is called directly, skipping the row click. It must both change the app
        // context's locale and start the guide.
        activity.onLanguageChosen(chosen);
        assertEquals(chosen.code.language, appconfig.AppContext.getContext().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(HeartLeadActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void theGuidesLastPageOpensTheMainScreen() {
        HeartLeadActivity activity = Robolectric.buildActivity(HeartLeadActivity.class).setup().get();
        // The guide jumps to its last page without animation. Draining the looper lets the page
        // callback relabel the button before the click, which then starts MainActivity.
        activity.binding.viewPager.setCurrentItem(activity.adapter.getItemCount() - 1, false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        activity.binding.positiveButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void aTabTapShowsItsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // There are four pages and the screen opens on page 0. The third tab maps to index 2, and
        // a click must update the pager, both tabs' selected state and the view model's LiveData
        // together.
        assertEquals(4, activity.binding.pager.getAdapter().getItemCount());
        assertEquals(0, activity.binding.pager.getCurrentItem());
        assertEquals(activity.getString(R.string.w_info), activity.binding.tabThreeText.getText().toString());
        activity.binding.tabThreeText.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.binding.pager.getCurrentItem());
        assertTrue(activity.binding.tabThreeText.isSelected());
        assertFalse(activity.binding.tabOneText.isSelected());
        assertEquals(Integer.valueOf(2), activity.viewModel.selectedIndexLiveData.getValue());
    }

    @Test
    public void eachLanguageChangeRecreatesTheOpenScreenInThatLanguage() {
        // One controller is kept across both languages, so the loop checks recreation of the same
        // open MainActivity each time.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        for (language.LanguageCode code : new language.LanguageCode[]{language.LanguageCode.FRENCH, language.LanguageCode.GERMAN}) {
            MainActivity shown = controller.get();
            // Pausing and stopping puts MainActivity in the background, as if the user had gone to
            // the language list.
            controller.pause().stop();
            // the hidden preference keys share one entry: the first choice's stored Boolean would stop the list's reading
            android.preference.PreferenceManager.getDefaultSharedPreferences(appconfig.AppContext.getContext()).edit().clear().commit();
            HeartLanguageActivity list = Robolectric.buildActivity(HeartLanguageActivity.class).setup().get();
            androidx.recyclerview.widget.RecyclerView rows = list.binding.recyclerView;
            // Measuring and laying out at 1080×1920 makes the RecyclerView create its row views.
            // getChildAt(i) then treats child index i as adapter position i, which holds only
            // while every row fits on screen.
            rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            java.util.List<language.LanguageOption> options = ((HeartLanguageActivity.LanguageAdapter) rows.getAdapter()).items;
            for (int i = 0; i < options.size(); i++) {
                if (options.get(i).code == code) {
                    rows.getChildAt(i).performClick();
                }
            }
            // Restarting brings MainActivity back after the language change. The old instance must
            // be destroyed, and controller.get() then returns the recreated screen in the new
            // language.
            controller.restart();
            ShadowLooper.idleMainLooper();
            assertTrue(shown.isDestroyed());
            assertEquals(code.language, controller.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
            // French comes first, so the German pass checks a change away from a language other
            // than the default.
            assertEquals(code == language.LanguageCode.FRENCH ? "Paramètres" : "Einstellungen", controller.get().binding.tabFourText.getText().toString());
        }
        // the tracker's and the result's hosts opened after it take the language too
        for (Class<? extends android.app.Activity> host : java.util.Arrays.asList(FunctionManagerActivity.class, ResultManagerActivity.class)) {
            // German is still applied after the loop, and create alone must be enough for each
            // host to resolve its strings in it.
            assertEquals("Einstellungen", Robolectric.buildActivity(host).create().get().getString(R.string.w_settings));
        }
    }

    @Test
    public void measuringWithTheCameraRefusedTwiceOpensTheBloodPressureTracker() {
        // The heart-rate function code is the extra that selects the heart tracker fragment.
        Intent heartRate = new Intent().putExtra(CommonUtils.decodeConstant(""), FunctionCategory.HEART_RATE.code);
        FunctionManagerActivity tracker = Robolectric.buildActivity(FunctionManagerActivity.class, heartRate).setup().get();
        HeartTrackerFragment fragment = (HeartTrackerFragment) tracker.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // the count of camera refusals, under its hidden preference key
        delegates.StringAppender.of(prefs.AppContext.instance, CommonUtils.decodeConstant(""), 0).set(2);
        ((app.binding.HeartTrackerBinding) fragment.binding).firstButton.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = nextStarted(tracker);
        assertEquals(FunctionManagerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(BloodPressureFragment.class, FunctionManagerActivity.trackerFor(next.getIntExtra(CommonUtils.decodeConstant(""), -1)).getClass());
    }

    @Test
    public void functionManagerHostsTheTrackerOfItsFunction() {
        // These arrays are parallel: the function at index i must produce the fragment class at
        // index i.
        Class<?>[] expected = {HeartTrackerFragment.class, BloodPressureFragment.class, BloodSugarFragment.class, BmiFragment.class};
        FunctionCategory[] functions = {FunctionCategory.HEART_RATE, FunctionCategory.BLOOD_PRESSURE, FunctionCategory.BLOOD_SUGAR, FunctionCategory.BMI};
        for (int i = 0; i < functions.length; i++) {
            Intent intent = new Intent().putExtra(CommonUtils.decodeConstant(""), functions[i].code);
            FunctionManagerActivity activity = Robolectric.buildActivity(FunctionManagerActivity.class, intent).setup().get();
            // Each host places its tracker in android.R.id.content, so the lookup is made by that
            // container id.
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
            assertNotNull(shown);
            assertEquals(expected[i], shown.getClass());
        }
        // as the blood-sugar delete sends it, under its own hidden key
        Intent afterDelete = new Intent().putExtra(CommonUtils.decodeConstant("4d3jxg=="), FunctionCategory.BLOOD_SUGAR.code);
        FunctionManagerActivity activity = Robolectric.buildActivity(FunctionManagerActivity.class, afterDelete).setup().get();
        assertEquals(BloodSugarFragment.class, activity.getSupportFragmentManager().findFragmentById(android.R.id.content).getClass());
    }
}
