/*
 * Builds the compact and expanded RemoteViews of a heart-rate notification and the PendingIntent
 * that opens HeartStartActivity when it is tapped. Subclasses supply the alarm kind, the compact
 * layout and the binding logic, while this base class fixes the call order and the expanded
 * layout. At construction it reads the current alert state once and draws two random indices,
 * which later go into the intent extras for kind 0. The ordinal of getKind() drives three
 * switches: the extras in createDefaultIntent, the extras plus a state guard in
 * createConditionalIntent, and the request code in getNotificationId.
 */
package app.notify;

import types.ExtraKeys;
import FunctionIds.NotifyStatus;
import FunctionIds.RateCategory;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import app.alert.limit.AlarmType;
import codec.StringCodec;
import common.AppContext;
import common.PendingFlags;
import common.Preference;
import app.di.AppComponents;
import prefs.PreferenceUtils;
import app.cache.model.RecordModels.HeartRateState;

import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.view.act.HeartStartActivity;

/**
 * Фабрика уведомлений.
 * Создаёт как короткое (compact), так и развёрнутое (large) представление.
 */
public abstract class HeartRateNotification {

    /**
     * Snapshot of alertConfig.current(), taken once per instance when the object is built, so
     * later changes to the config are not seen by this notification. It may be null;
     * createConditionalIntent checks for that before reading any of its sub-records.
     */
    public final HeartRateState state =
            AppComponents.Companion.getInstance().alertConfig.current();

    /**
     * Random index into NotifyStatus.values(), fixed for the life of the object; getStatus maps it
     * back to a status by comparing it with each status's code.
     */
    public final int stateCode;
    /**
     * Random index into the string array R.array.br, passed to HeartStartActivity as an extra for
     * kind 0 only.
     */
    public final int labelIndex;

    /**
     * Both draws use the shared Random.Default. Kotlin's IntRange.random throws
     * NoSuchElementException on an empty range, so construction fails if NotifyStatus or
     * R.array.br has no entries.
     */
    public HeartRateNotification() {
        // Случайный индекс среди значений NotifyStatus и среди строк массива R.array.br
        kotlin.ranges.IntRange slots = kotlin.collections.ArraysKt.getIndices(NotifyStatus.values());
        kotlin.random.Random.Default random = kotlin.random.Random.Default;
        // Uniform pick from 0..n-1; with five statuses, stateCode falls in 0..4.
        stateCode = kotlin.ranges.RangesKt.random(slots, random);

        // Loaded through the global context rather than an injected one, so the application
        // context must already be set up before any subclass is instantiated.
        String[] bands = AppContext.getContext().getResources()
                .getStringArray(R.array.br);
        kotlin.ranges.IntRange labels = kotlin.collections.ArraysKt.getIndices(bands);
        labelIndex = kotlin.ranges.RangesKt.random(labels, random);
    }

    /** Статус, код которого совпадает со stateCode; иначе UNKNOWN */
    public final NotifyStatus getStatus() {
        // Linear scan comparing each status's code with the random index. For example, stateCode 2
        // returns the status whose code is 2. When codes differ from array positions and nothing
        // matches, the method falls through to UNKNOWN.
        for (NotifyStatus s : NotifyStatus.values()) {
            if (s.code == stateCode) return s;
        }
        return NotifyStatus.UNKNOWN;
    }

    /**
     * Возвращает тип тревоги для этого уведомления.
     */
    public abstract AlarmType getKind();

    /**
     * Собирает RemoteViews компактного уведомления.
     */
    public final RemoteViews buildCompactView() {
        // The package name is needed because RemoteViews are inflated in another process and must
        // locate the layout by package and id.
        String pkg = AppContext.getContext().getPackageName();
        // Layout id comes from the subclass, so every subclass can pick its own compact look,
        // unlike the expanded view.
        RemoteViews views = new RemoteViews(pkg, getCompactLayoutId());
        bindCompactView(views);
        return views;
    }

    /**
     * Собирает RemoteViews расширенного уведомления.
     */
    public final RemoteViews buildFullView() {
        String pkg = AppContext.getContext().getPackageName();
        // Runs before the views are created and bound, so a subclass can compute in
        // prepareFullView the data that bindFullView later reads. Moving this call after
        // bindFullView would bind stale or unset values.
        prepareFullView();
        // Every subclass shares the same expanded layout; only the bound values differ.
        RemoteViews views = new RemoteViews(pkg, R.layout.hd);
        bindFullView(views);
        return views;
    }

    /** ID ресурса компактного макета */
    public abstract int getCompactLayoutId();

    /**
     * Заполняет компактный RemoteViews значениями.
     */
    public abstract void bindCompactView(RemoteViews views);

    /**
     * Подготовка данных перед созданием расширенного представления.
     */
    public abstract void prepareFullView();

    /**
     * Заполняет расширенный RemoteViews значениями.
     */
    public abstract void bindFullView(RemoteViews views);

    /**
     * Создаёт PendingIntent для открытия HeartStartActivity с параметрами по типу тревоги.
     */
    public final PendingIntent createDefaultIntent() {
        Context ctx = AppContext.getContext();
        Intent intent = new Intent(ctx, HeartStartActivity.class);
        // NEW_TASK is needed because the activity is started from a notification, outside any
        // activity. CLEAR_TASK then drops any existing task so HeartStartActivity becomes its
        // root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // The mapping depends on the declaration order of AlarmType, so reordering or inserting
        // constants there silently changes which extras are sent. Any ordinal above 16 matches no
        // case, and the intent is still issued with no extras.
        switch (getKind().ordinal()) {
            case 0:
                // Kind 0 is the only case that sends the status enum (a Java enum is Serializable,
                // so the Serializable overload of putExtra applies), the random labelIndex and the
                // ALPHA key.
                intent.putExtra(StringCodec.decode(""), getStatus());
                intent.putExtra(StringCodec.decode(""), labelIndex);
                intent.putExtra(StringCodec.decode(""), ExtraKeys.ALPHA.key);
                break;

            case 1:
                // From kind 1 on, the ordinals form blocks of four. Each block shares one
                // ExtraKeys value (BETA 1–4, GAMMA 5–8, DELTA 9–12, EPSILON 13–16), and within a
                // block the category steps LOW, MEDIUM, HIGH, PEAK. For example, ordinal 6 is the
                // second in GAMMA's block and so gives GAMMA with MEDIUM.
                intent.putExtra(StringCodec.decode(""), ExtraKeys.BETA.key);
                intent.putExtra(StringCodec.decode(""), RateCategory.LOW.code);
                break;
            case 2:
                intent.putExtra(StringCodec.decode(""), ExtraKeys.BETA.key);
                intent.putExtra(StringCodec.decode(""), RateCategory.MEDIUM.code);
                break;
            case 3:
                intent.putExtra(StringCodec.decode(""), ExtraKeys.BETA.key);
                intent.putExtra(StringCodec.decode(""), RateCategory.HIGH.code);
                break;
            case 4:
                intent.putExtra(StringCodec.decode(""), ExtraKeys.BETA.key);
                intent.putExtra(StringCodec.decode(""), RateCategory.PEAK.code);
                break;

            case 5:
                intent.putExtra(StringCodec.decode(""), ExtraKeys.GAMMA.key);
                intent.putExtra(StringCodec.decode(""), RateCategory.LOW.code);
                break;
            case 6:
                intent.putExtra(StringCodec.decode(""), ExtraKeys.GAMMA.key);
                intent.putExtra(StringCodec.decode(""), RateCategory.MEDIUM.code);
                break;
            case 7:
                intent.putExtra(StringCodec.decode(""), ExtraKeys.GAMMA.key);
                intent.putExtra(StringCodec.decode(""), RateCategory.HIGH.code);
                break;
            case 8:
                intent.putExtra(StringCodec.decode(""), ExtraKeys.GAMMA.key);
                intent.putExtra(StringCodec.decode(""), RateCategory.PEAK.code);
                break;

            case 9:
                intent.putExtra(StringCodec.decode(""), ExtraKeys.DELTA.key);
                intent.putExtra(StringCodec.decode(""), RateCategory.LOW.code);
                break;
            case 10:
                intent.putExtra(StringCodec.decode(""), ExtraKeys.DELTA.key);
                intent.putExtra(StringCodec.decode(""), RateCategory.MEDIUM.code);
                break;
            case 11:
                intent.putExtra(StringCodec.decode(""), ExtraKeys.DELTA.key);
                intent.putExtra(StringCodec.decode(""), RateCategory.HIGH.code);
                break;
            case 12:
                intent.putExtra(StringCodec.decode(""), ExtraKeys.DELTA.key);
                intent.putExtra(StringCodec.decode(""), RateCategory.PEAK.code);
                break;

            case 13:
                intent.putExtra(StringCodec.decode(""), ExtraKeys.EPSILON.key);
                intent.putExtra(StringCodec.decode(""), RateCategory.LOW.code);
                break;
            case 14:
                intent.putExtra(StringCodec.decode(""), ExtraKeys.EPSILON.key);
                intent.putExtra(StringCodec.decode(""), RateCategory.MEDIUM.code);
                break;
            case 15:
                intent.putExtra(StringCodec.decode(""), ExtraKeys.EPSILON.key);
                intent.putExtra(StringCodec.decode(""), RateCategory.HIGH.code);
                break;
            case 16:
                intent.putExtra(StringCodec.decode(""), ExtraKeys.EPSILON.key);
                intent.putExtra(StringCodec.decode(""), RateCategory.PEAK.code);
                break;
        }

        Context context = AppContext.getContext();
        // The request code comes from getNotificationId and the flags from PendingFlags. Android
        // matches PendingIntents by request code and intent filter but not by extras, so kinds
        // that share a request code may reuse one PendingIntent. Whether the extras are then
        // replaced depends on those flags.
        return PendingIntent.getActivity(
                context,
                getNotificationId(),
                intent,
                PendingFlags.getFlags());
    }

    /**
     * Как createDefaultIntent, но только если нужная запись состояния активна; иначе null.
     */
    public final PendingIntent createConditionalIntent() {
        // Same intent target and flags as createDefaultIntent, but the PendingIntent is only
        // created when the state snapshot passes the guard for the current kind.
        Context ctx = AppContext.getContext();
        Intent intent = new Intent(ctx, HeartStartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Stays null whenever state, the needed sub-record or its flag check fails, so callers
        // must handle a null result.
        PendingIntent res = null;
        // Each case reads a different sub-record of the state snapshot and requires a particular
        // int field of it to equal 1. The field differs by kind: start, end, level or id. A null
        // state or a null sub-record short-circuits to a null result without an exception.
        switch (getKind().ordinal()) {
            case 0:
                // Kind 0 requires the slot record with start equal to 1 and then sends the same
                // three extras as in createDefaultIntent.
                if (state != null && state.slot != null &&
                        state.slot.start == 1) {
                    intent.putExtra(StringCodec.decode(""), getStatus());
                    intent.putExtra(StringCodec.decode(""), labelIndex);
                    intent.putExtra(StringCodec.decode(""), ExtraKeys.ALPHA.key);
                    res = PendingIntent.getActivity(
                            AppContext.getContext(),
                            getNotificationId(),
                            intent,
                            PendingFlags.getFlags());
                }
                break;

            case 1:
                if (state != null && state.timer != null &&
                        state.timer.start == 1) {
                    intent.putExtra(StringCodec.decode(""), ExtraKeys.BETA.key);
                    intent.putExtra(StringCodec.decode(""), RateCategory.LOW.code);
                    res = PendingIntent.getActivity(
                            AppContext.getContext(),
                            getNotificationId(),
                            intent,
                            PendingFlags.getFlags());
                }
                break;
            case 2:
                if (state != null && state.metric != null &&
                        state.metric.start == 1) {
                    intent.putExtra(StringCodec.decode(""), ExtraKeys.BETA.key);
                    intent.putExtra(StringCodec.decode(""), RateCategory.MEDIUM.code);
                    res = PendingIntent.getActivity(
                            AppContext.getContext(),
                            getNotificationId(),
                            intent,
                            PendingFlags.getFlags());
                }
                break;
            case 3:
                if (state != null && state.progress != null &&
                        state.progress.start == 1) {
                    intent.putExtra(StringCodec.decode(""), ExtraKeys.BETA.key);
                    intent.putExtra(StringCodec.decode(""), RateCategory.HIGH.code);
                    res = PendingIntent.getActivity(
                            AppContext.getContext(),
                            getNotificationId(),
                            intent,
                            PendingFlags.getFlags());
                }
                break;
            case 4:
                // Unlike its neighbours, kind 4 tests the ref record's end field rather than
                // start.
                if (state != null && state.ref != null &&
                        state.ref.end == 1) {
                    intent.putExtra(StringCodec.decode(""), ExtraKeys.BETA.key);
                    intent.putExtra(StringCodec.decode(""), RateCategory.PEAK.code);
                    res = PendingIntent.getActivity(
                            AppContext.getContext(),
                            getNotificationId(),
                            intent,
                            PendingFlags.getFlags());
                }
                break;
            case 5:
                if (state != null && state.alert != null &&
                        state.alert.start == 1) {
                    intent.putExtra(StringCodec.decode(""), ExtraKeys.GAMMA.key);
                    intent.putExtra(StringCodec.decode(""), RateCategory.LOW.code);
                    res = PendingIntent.getActivity(
                            AppContext.getContext(),
                            getNotificationId(),
                            intent,
                            PendingFlags.getFlags());
                }
                break;
            case 6:
                // Kinds 6, 8, 9 and 10 test a level field instead of start.
                if (state != null && state.scopedValue != null &&
                        state.scopedValue.level == 1) {
                    intent.putExtra(StringCodec.decode(""), ExtraKeys.GAMMA.key);
                    intent.putExtra(StringCodec.decode(""), RateCategory.MEDIUM.code);
                    res = PendingIntent.getActivity(
                            AppContext.getContext(),
                            getNotificationId(),
                            intent,
                            PendingFlags.getFlags());
                }
                break;
            case 7:
                if (state != null && state.program != null &&
                        state.program.start == 1) {
                    intent.putExtra(StringCodec.decode(""), ExtraKeys.GAMMA.key);
                    intent.putExtra(StringCodec.decode(""), RateCategory.HIGH.code);
                    res = PendingIntent.getActivity(
                            AppContext.getContext(),
                            getNotificationId(),
                            intent,
                            PendingFlags.getFlags());
                }
                break;
            case 8:
                if (state != null && state.record != null &&
                        state.record.level == 1) {
                    intent.putExtra(StringCodec.decode(""), ExtraKeys.GAMMA.key);
                    intent.putExtra(StringCodec.decode(""), RateCategory.PEAK.code);
                    res = PendingIntent.getActivity(
                            AppContext.getContext(),
                            getNotificationId(),
                            intent,
                            PendingFlags.getFlags());
                }
                break;
            case 9:
                if (state != null && state.label != null &&
                        state.label.level == 1) {
                    intent.putExtra(StringCodec.decode(""), ExtraKeys.DELTA.key);
                    intent.putExtra(StringCodec.decode(""), RateCategory.LOW.code);
                    res = PendingIntent.getActivity(
                            AppContext.getContext(),
                            getNotificationId(),
                            intent,
                            PendingFlags.getFlags());
                }
                break;
            case 10:
                if (state != null && state.tag != null &&
                        state.tag.level == 1) {
                    intent.putExtra(StringCodec.decode(""), ExtraKeys.DELTA.key);
                    intent.putExtra(StringCodec.decode(""), RateCategory.MEDIUM.code);
                    res = PendingIntent.getActivity(
                            AppContext.getContext(),
                            getNotificationId(),
                            intent,
                            PendingFlags.getFlags());
                }
                break;
            case 11:
                if (state != null && state.window != null &&
                        state.window.start == 1) {
                    intent.putExtra(StringCodec.decode(""), ExtraKeys.DELTA.key);
                    intent.putExtra(StringCodec.decode(""), RateCategory.HIGH.code);
                    res = PendingIntent.getActivity(
                            AppContext.getContext(),
                            getNotificationId(),
                            intent,
                            PendingFlags.getFlags());
                }
                break;
            case 12:
                if (state != null && state.lap != null &&
                        state.lap.start == 1) {
                    intent.putExtra(StringCodec.decode(""), ExtraKeys.DELTA.key);
                    intent.putExtra(StringCodec.decode(""), RateCategory.PEAK.code);
                    res = PendingIntent.getActivity(
                            AppContext.getContext(),
                            getNotificationId(),
                            intent,
                            PendingFlags.getFlags());
                }
                break;
            case 13:
                // Kinds 13 through 16 share one guard, state.workout.id == 1, and differ only in
                // the category extra and in the request code from getNotificationId.
                if (state != null && state.workout != null &&
                        state.workout.id == 1) {
                    intent.putExtra(StringCodec.decode(""), ExtraKeys.EPSILON.key);
                    intent.putExtra(StringCodec.decode(""), RateCategory.LOW.code);
                    res = PendingIntent.getActivity(
                            AppContext.getContext(),
                            getNotificationId(),
                            intent,
                            PendingFlags.getFlags());
                }
                break;
            case 14:
                if (state != null && state.workout != null &&
                        state.workout.id == 1) {
                    intent.putExtra(StringCodec.decode(""), ExtraKeys.EPSILON.key);
                    intent.putExtra(StringCodec.decode(""), RateCategory.MEDIUM.code);
                    res = PendingIntent.getActivity(
                            AppContext.getContext(),
                            getNotificationId(),
                            intent,
                            PendingFlags.getFlags());
                }
                break;
            case 15:
                if (state != null && state.workout != null &&
                        state.workout.id == 1) {
                    intent.putExtra(StringCodec.decode(""), ExtraKeys.EPSILON.key);
                    intent.putExtra(StringCodec.decode(""), RateCategory.HIGH.code);
                    res = PendingIntent.getActivity(
                            AppContext.getContext(),
                            getNotificationId(),
                            intent,
                            PendingFlags.getFlags());
                }
                break;
            case 16:
                if (state != null && state.workout != null &&
                        state.workout.id == 1) {
                    intent.putExtra(StringCodec.decode(""), ExtraKeys.EPSILON.key);
                    intent.putExtra(StringCodec.decode(""), RateCategory.PEAK.code);
                    res = PendingIntent.getActivity(
                            AppContext.getContext(),
                            getNotificationId(),
                            intent,
                            PendingFlags.getFlags());
                }
                break;
            default:
                // An ordinal above 16 throws here, whereas createDefaultIntent quietly returns an
                // intent without extras for the same input.
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // Non-null only when one of the guards above passed.
        return res;
    }

    /**
     * Возвращает ID для PendingIntent в зависимости от типа тревоги.
     */
    public final int getNotificationId() {
        // Picks the PendingIntent request code from the alarm kind. Kinds 13 to 16 each get their
        // own code, so their PendingIntents stay distinct from one another and from every other
        // kind.
        switch (getKind().ordinal()) {
            case 13:
                return 2294547;
            case 14:
                return 2294550;
            case 15:
                return 2294548;
            case 16:
                return 2294549;
            default:
                // Kinds 0 through 12, and any later ordinal, share this single request code, so
                // their PendingIntents can collide as described in createDefaultIntent.
                return 2294534;
        }
    }

    /**
     * Проверяет флаг из Preference.
     */
    public static boolean readFlag(String key) {
        // Reads a Boolean preference through the app-wide context and falls back to false when the
        // key has no stored value.
        Preference<Boolean> flag =
                PreferenceUtils.read(AppContext.INSTANCE, key, false);
        return flag.getValue();
    }
}
