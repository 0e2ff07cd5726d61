/*
 * Drives the settings tab and the screens it leads to under Robolectric, reading each navigation
 * step from the intents the host records rather than from a real system. A hosted SettingsFragment
 * has its rows clicked one by one, and each recorded intent is passed to open, which builds and
 * resumes the named activity. The disclaimer and app-info screens are searched for their texts and
 * then sent back. The feedback form is checked against a LocalFeedbackEndpoint that lives only for
 * that test. Two article paths, a HeartInfoFragment card and a row of the blood-pressure record's
 * list dialog, both end in a HeartInfoDetailsActivity checked by assertArticleShows.
 */
package com.taldaren.heartratepro.manage.view.frag;

import static com.taldaren.heartratepro.manage.FragmentHost.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.view.act.AppFeedbackActivity;
import com.taldaren.heartratepro.manage.view.act.AppInfoActivity;
import com.taldaren.heartratepro.manage.view.act.BpRecordActivity;
import com.taldaren.heartratepro.manage.view.act.BsRangeActivity;
import com.taldaren.heartratepro.manage.view.act.BsUnitActivity;
import com.taldaren.heartratepro.manage.view.act.DisclaimersActivity;
import com.taldaren.heartratepro.manage.view.act.HeartClockActivity;
import com.taldaren.heartratepro.manage.view.act.HeartInfoDetailsActivity;
import com.taldaren.heartratepro.manage.view.act.HeartLanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.binding.SettingsBinding;
import binding.LayoutBinding17;
import app.db.util.CommonUtils;
import feedback.LocalFeedbackEndpoint;

import java.util.concurrent.TimeUnit;

// The settings tab's rows start their screens, which open; the feedback form refuses empty text and sends the text to the
// (local) feedback endpoint, then closes, and hears its answer;
// a heart-info card and an info-list row each open their article, which shows its title, picture and text.
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    // Starts what the intent names, as the system would, and answers whether it came up
    private static Activity open(Intent started) {
        Class<? extends Activity> cls;
        try {
            // The intent must name a component, because its class name is what gets loaded; a name
            // with no class behind it fails the test as an AssertionError.
            cls = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // The started intent is passed on, so the screen sees the extras its caller set; setup
        // takes it through create, start, resume and visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, started).setup();
        // Runs the work the new screen posted while coming up, so the caller's asserts see it.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    @Test
    public void eachRowStartsItsScreen() {
        SettingsFragment fragment = new SettingsFragment();
        AppCompatActivity activity = host(fragment);
        SettingsBinding binding = fragment.binding;
        // Rows and screens are paired by index: rows[i] must start screens[i], so the two arrays
        // must keep the same order and length.
        View[] rows = {binding.rowNine, binding.rowFive, binding.rowSix, binding.rowTwo, binding.rowOne, binding.rowSeven, binding.rowThree};
        Class<?>[] screens = {HeartLanguageActivity.class, BsRangeActivity.class, BsUnitActivity.class, HeartClockActivity.class,
                DisclaimersActivity.class, AppFeedbackActivity.class, AppInfoActivity.class};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            ShadowLooper.idleMainLooper();
            // Each call takes the oldest recorded intent off the host's queue, so the pairing
            // holds only while every earlier row started exactly one activity.
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            assertNotNull(screens[i].getSimpleName(), started);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (screens[i] == HeartClockActivity.class) {
                continue; // its onResume asks AlarmManager under a hidden service name (""): the reminders tests go on from there
            }
            Activity screen = open(started);
            // The screen counts as open only once its lifecycle has reached RESUMED.
            assertTrue(screens[i].getSimpleName(), ((AppCompatActivity) screen).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        }

        // Sharing sends a send-intent out of the app (its action and type are hidden strings: "" here)
        binding.rowEleven.performClick();
        // The share intent is read from the application's shadow, not the host's; its flags must
        // equal these two exactly, with no other flag set.
        Intent share = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(share);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, share.getFlags());
    }

    @Test
    public void disclaimersAndAppInfoShowTheirTextsAndGoBack() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The app-info screen appears twice so that it is checked for two texts; texts[i] goes
        // with screens[i].
        Class<?>[] screens = {DisclaimersActivity.class, AppInfoActivity.class, AppInfoActivity.class};
        String[] texts = {app.getString(R.string.disclaimer_text), app.getString(R.string.app_name), app.getString(R.string.oe, "1.0")};
        for (int i = 0; i < screens.length; i++) {
            // These screens are built with the default intent, so they must come up without
            // extras.
            AppCompatActivity screen = (AppCompatActivity) Robolectric.buildActivity(screens[i].asSubclass(AppCompatActivity.class)).setup().get();
            // The search starts at the content root, so it covers only the views set as the
            // activity's content.
            assertTrue(texts[i], shows(screen.findViewById(android.R.id.content), texts[i]));
            // Back goes through the dispatcher, so any callback the screen registered runs first;
            // the screen must end up finishing.
            screen.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(screens[i].getSimpleName(), screen.isFinishing());
        }
    }

    /**
     * Depth-first search for a visible TextView whose whole text equals text; partial matches
     * don't count. Only the view's own visibility is checked, so a visible TextView inside a
     * hidden parent still matches, and Button and EditText count because they are TextViews.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof android.widget.TextView) {
            return view.getVisibility() == View.VISIBLE && text.equals(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void feedbackNeedsTextThenReachesTheEndpoint() throws Exception {
        LocalFeedbackEndpoint endpoint = LocalFeedbackEndpoint.start(0);
        try {
            feedbackForm(endpoint);
        } finally {
            // Runs in finally, so the endpoint is stopped even when an assertion fails.
            endpoint.stop();
        }
    }

    private static void feedbackForm(LocalFeedbackEndpoint endpoint) throws InterruptedException {
        AppFeedbackActivity activity = Robolectric.buildActivity(AppFeedbackActivity.class).setup().get();

        // The first press comes while the input is still empty: the form must show the ih toast,
        // stay open and send nothing.
        activity.binding.submitButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ih), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Waits up to 500 ms for a body to arrive; none must come.
        assertNull(endpoint.received.poll(500, TimeUnit.MILLISECONDS));

        // Clears the toast record so that the null check below sees only toasts from the second
        // press.
        ShadowToast.reset();
        activity.binding.inputText.setText("The chart is hard to read at night");
        // Lets the work posted by the text change run before the second press.
        ShadowLooper.idleMainLooper();
        activity.binding.submitButton.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getLatestToast());
        assertTrue(activity.isFinishing());
        // Waits up to ten seconds for the endpoint to record a body, which must equal the typed
        // text exactly.
        assertEquals("The chart is hard to read at night", endpoint.received.poll(10, TimeUnit.SECONDS));

        // the form's result sink hears the endpoint's answer (204: no content)
        for (int i = 0; i < 200 && ShadowLog.getLogsForTag("SendResult").isEmpty(); i++) {
            // Polls every 50 ms, up to 200 times (about 10 s), until a line is logged under the
            // SendResult tag.
            Thread.sleep(50);
        }
        // Only the first line under the tag is checked, and it must contain 204.
        assertTrue(ShadowLog.getLogsForTag("SendResult").get(0).msg.contains("204"));
    }

    @Test
    public void anInfoCardOpensItsArticle() {
        HeartInfoFragment fragment = new HeartInfoFragment();
        AppCompatActivity activity = host(fragment);
        RecyclerView list = fragment.binding.recyclerView;
        // Gives the list a size of 1080 by 1920 pixels and lays it out, so that its first rows
        // exist as child views for the click below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(list.getAdapter().getItemCount() > 0);
        // The adapter's first item is kept for comparison with the extra that the card's click
        // puts in the intent.
        Object item = ((HeartInfoFragment.InfoAdapter) list.getAdapter()).items.get(0);

        // With the list unscrolled, child 0 is the view bound to items.get(0).
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(HeartInfoDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The item travels as a Serializable extra under the key that decodeConstant gives, and
        // must arrive equal to the adapter's item.
        assertEquals(item, started.getSerializableExtra(CommonUtils.decodeConstant("")));

        HeartInfoDetailsActivity details = (HeartInfoDetailsActivity) open(started);
        // The opened screen's ViewModel must hold that same item.
        assertEquals(item, details.viewModel.summaryLiveData.getValue());
        // The casts need the adapter's items to be FunctionIds.HeartInfo.
        assertArticleShows(details, ((FunctionIds.HeartInfo) item).labelText, ((FunctionIds.HeartInfo) item).description);
    }

    // The blood-pressure record's info list names its articles; a row opens its own article
    @Test
    public void anInfoListRowOpensItsArticle() {
        // An empty intent is passed, so the record screen must come up without extras.
        BpRecordActivity record = Robolectric.buildActivity(BpRecordActivity.class, new Intent()).setup().get();
        record.binding.J1Xj.performClick();
        ShadowLooper.idleMainLooper();
        // The titles in a8 and the texts in a7 are paired by index; the dialog's thirdItem must
        // carry titles[1].
        String[] titles = record.getResources().getStringArray(R.array.a8);
        String[] texts = record.getResources().getStringArray(R.array.a7);
        assertEquals(titles[1], record.dialogHolder.getBinding().thirdItem.getText().toString());

        record.dialogHolder.getBinding().thirdItem.performClick();
        ShadowLooper.idleMainLooper();
        // The intent the row started goes through open, and the article must then show that same
        // title and text.
        assertArticleShows((AppCompatActivity) open(Shadows.shadowOf(record).getNextStartedActivity()), titles[1], texts[1]);
    }

    private static void assertArticleShows(AppCompatActivity article, String title, String text) {
        // The cast fails for any other activity, so both article paths must land on
        // HeartInfoDetailsActivity; mboundView3, 4 and 5 are checked as title, picture and text.
        LayoutBinding17 binding = (LayoutBinding17) ((HeartInfoDetailsActivity) article).binding;
        assertEquals(View.VISIBLE, binding.mboundView3.getVisibility());
        assertEquals(title, binding.mboundView3.getText().toString());
        assertEquals(text, binding.mboundView5.getText().toString());
        // Only that some drawable is set is checked, not which one.
        assertNotNull(binding.mboundView4.getDrawable());
        assertEquals(View.GONE, binding.adSlot.getRoot().getVisibility()); // no ad loads: the ad slot hides
    }
}
