package app.alert.limit;

import static org.junit.Assert.assertEquals;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.cache.model.RecordModels.HeartRateState;
import app.cache.model.RecordModels.SlotState;
import app.coroutine.KotlinAliases;
import app.data.RowRepository;
import app.di.AppComponents;
import app.room.member.AlertConfigRepository;

import com.taldaren.heartratepro.manage.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

// The alert limits (SchedulePolicy): a check resumes with the number of alerts of its kind already shown today and
// then applies its rule. The stored alert records cannot be read here (the health database's hidden SQL), so each check
// is resumed the way kotlinx resumes it, with that count. The hidden "HH:mm" separator leaves every time window open.
// The article notification shows the article title and text that it picked.
@RunWith(RobolectricTestRunner.class)
public class AlertLimitsTest {

    private final SchedulePolicy policy = new SchedulePolicy(KotlinAliases.scopeOf(GlobalScope.INSTANCE));

    private static HeartRateState config(SlotState slot) {
        return new HeartRateState(0L, 0, 60, 60, 60, slot, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @SuppressWarnings("unchecked")
    private static Continuation<Object> completion() {
        return (Continuation<Object>) KotlinAliases.continuation(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
    }

    private Object primaryWindow(HeartRateState state, int shownToday) {
        CheckPrimaryWindowContinuation frame = new CheckPrimaryWindowContinuation(policy, completion());
        frame.label = 1 | Integer.MIN_VALUE;
        frame.result = shownToday;
        frame.policy = policy;
        frame.state = state;
        return SchedulePolicy.checkPrimaryWindow(policy, null, frame);
    }

    @Test
    public void anAlertIsShownOncePerDayAndOnlyWhenEnabled() {
        HeartRateState enabled = config(new SlotState("08:00", "22:00", 1, 0));
        assertEquals(Boolean.TRUE, primaryWindow(enabled, 0));
        assertEquals(Boolean.FALSE, primaryWindow(enabled, 1));

        HeartRateState disabled = config(new SlotState("08:00", "22:00", 0, 0));
        assertEquals(Boolean.FALSE, primaryWindow(disabled, 0));
    }

    @Test
    public void anArticleNotificationShowsTheArticleItPicked() {
        // the notification first reads the alert configuration, whose store stops at its hidden SQL: here it holds none
        ReflectionHelpers.setField(AppComponents.Companion.getInstance(), "alertConfig", new AlertConfigRepository((RowRepository)
                Proxy.newProxyInstance(RowRepository.class.getClassLoader(), new Class<?>[]{RowRepository.class}, (proxy, method, args) -> new ArrayList<>())));
        AlertNotification article = new AlertNotification(AlarmType.DEFAULT);
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getResources().getStringArray(R.array.br)[article.labelIndex], posted(article, R.id.notify_title));
        assertEquals(context.getResources().getStringArray(R.array.bq)[article.labelIndex], posted(article, R.id.notify_text));
    }

    // Posts the notification as the alarm service does and reads one text of its large view
    private static String posted(AlertNotification notification, int textId) {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.cancelAll();
        AlarmService.Provider.get().post(notification);
        View big = Shadows.shadowOf(manager).getAllNotifications().get(0).bigContentView.apply(context, null);
        return ((TextView) big.findViewById(textId)).getText().toString();
    }
}
