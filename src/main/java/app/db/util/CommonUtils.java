/*
 * Static helpers shared across the app: they drop Room trigger rows, run raw queries, build scopes
 * and continuations, unwrap and route coroutine results and errors, build small sets, and choose
 * the cheapest of six character-encoding modes. The mode chooser feeds per-character costs through
 * computeMinima and the character-class tests isUpperAlnumOrSpace and isHighLatin1. Cursor and
 * stream handling goes through closeSafely, and checked throwables leave through sneakyThrow. The
 * short methods near the end forward to earlier ones under other names. The shared instance also
 * acts as a component factory and as a content store that hands out new sets.
 */
package app.db.util;

import core.UnitType;

import collection.KeyIndex;

import components.ComponentRequest;

import kotlinx.coroutines.intrinsics.UndispatchedKt;
import intrinsics.LogHelper;

import functions.SuspendFunction3;
import functions.SuspendFunction2;

import builders.Session;
import builders.SessionConfig;

import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

import suspension.CoroutineSingletons;

import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineExceptionHandler;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.database.Cursor;
import android.util.Base64;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.taldaren.heartratepro.manage.R;

import kotlin.collections.MapsKt;
import kotlin.ExceptionsKt;

import flow.CoroutineScope;

import java.io.Closeable;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import kotlin.text.StringsKt;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.RoomDatabase;

import supply.ContentStore;

public class CommonUtils implements components.ComponentFactory, ContentStore {

    public static boolean flag;

    /**
     * Single shared instance, through which the create and newSet interface methods are reached.
     */
    public static final CommonUtils instance = new CommonUtils();

    @Override
    public Object create(ComponentRequest request) {
        // Passes the request unchanged to the registrar's component lambda and returns whatever it
        // builds.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(request);
    }

    /**
     * Drops every trigger whose name starts with "room_fts_content_sync_". All names are read and
     * the cursor is closed before any DROP runs, so the schema is not changed while sqlite_master
     * is still being iterated.
     */
    public static final void dropSyncTriggers(androidx.sqlite.db.SupportSQLiteDatabase connection) {
        java.util.ArrayList<String> triggerNames = new java.util.ArrayList<>();
        // Column 0 of each row is the trigger name.
        Cursor cursor = connection.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                triggerNames.add(cursor.getString(0));
            }
            UnitType result = UnitType.INSTANCE;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                closeSafely(cursor, e);
            }
        }
        // Normal path: close with no pending error, so a failure during close propagates.
        closeSafely(cursor, null);
        Iterator<String> iterator = triggerNames.iterator();
        while (true) {
            Iterator<String> nameIt = iterator;
            if (!nameIt.hasNext()) {
                return;
            }
            String name = (String) nameIt.next();
            LogHelper.checkNotNull(name, "triggerName");
            // Case-sensitive prefix match, because the third argument turns off ignore-case.
            if (StringsKt.startsWith(name, "room_fts_content_sync_", false)) {
                // IF EXISTS makes the drop a no-op if the trigger is already gone.
                connection.execSQL("DROP TRIGGER IF EXISTS " + name);
            }
        }
    }

    /**
     * Zero arguments give an empty set and one argument gives a singleton. More arguments give a
     * LinkedHashSet that keeps first-seen order and drops duplicates: setOf("a", "b", "a") yields
     * [a, b].
     */
    public static final Set setOf(Object... elements) {

        decodeConstant("");
        Set elementsSet;
        if (elements.length > 0) {
            decodeConstant("");
            int size = elements.length;
            if (size != 0) {
                if (size != 1) {
                    // mapCapacity sizes the table from the element count so that adding all
                    // elements does not force a rehash.
                    LinkedHashSet linked = new LinkedHashSet(MapsKt.mapCapacity(elements.length));
                    elementsSet = linked;
                    Collections.addAll(linked, elements);
                } else {
                    elementsSet = singleSet(elements[0]);
                }
            } else {
                elementsSet = Collections.emptySet();
            }
        } else {
            elementsSet = Collections.emptySet();
        }
        return elementsSet;

    }


    public static final int[] styleableAttrs = {R.attr.qb, R.attr.a1q};

    /**
     * Runs function inside a ScopeCoroutine that shares the caller's context and completes into
     * continuation. startUndispatchedOrReturn starts it at once on the current thread and returns
     * either the final value or COROUTINE_SUSPENDED, which the caller must pass on unchanged.
     */
    public static final Object awaitResult(SuspendFunction2 function, async.Continuation continuation) {
        ScopeCoroutine coroutine = new ScopeCoroutine(continuation.getContext(), continuation);
        Object result = UndispatchedKt.startUndispatchedOrReturn(coroutine, coroutine, function);
        // The continuation check runs only on the suspended path, where the continuation will
        // later be resumed.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            checkContinuation(continuation);
        }
        return result;
    }

    /**
     * A plain continuation gets a fresh CancellableContinuationImpl with mode argument 1. A
     * DispatchedContinuation first offers the instance it may hold, which is reused only if
     * resetStateReusable succeeds. Otherwise a new one is made with mode argument 2.
     */
    public static final CancellableContinuationImpl obtainReusableContinuation(kotlin.coroutines.Continuation continuation) {
        if (!(continuation instanceof kotlinx.coroutines.internal.DispatchedContinuation)) {
            return new CancellableContinuationImpl(continuation, 1);
        }
        CancellableContinuationImpl reusable = ((kotlinx.coroutines.internal.DispatchedContinuation) continuation).claimReusableCancellableContinuation$kotlinx_coroutines_core();
        if (reusable != null && reusable.resetStateReusable()) {
            return reusable;
        }
        return new CancellableContinuationImpl(continuation, 2);
    }

    /**
     * Base64-decodes the argument with flag 2 (no line wrapping), lets ByteTransform rewrite the
     * byte array in place, then builds a String as UTF-8. Many helpers below build their error
     * messages this way.
     */
    public static String decodeConstant(String encodedBase64) {


        String string;
        try {
            byte[] bytes = Base64.decode(encodedBase64, 2);
            codec.ByteTransform.apply(bytes);
            string = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            byte[] fallbackBytes = Base64.decode(encodedBase64, 2);
            codec.ByteTransform.apply(fallbackBytes);
            string = new String(fallbackBytes);
        }
        return string;

    }

    // Rounds every score up and records which entries share the smallest value.
    public static int computeMinima(float[] scores, int[] rounded, byte[] minCount) {


        // minCount is cleared first, so counts left from an earlier call do not leak into this
        // one.
        Arrays.fill(minCount, (byte) 0);

        int overallMinimum = Integer.MAX_VALUE;

        // Only the first six entries are read or written, so all three arrays need length six or
        // more.
        for (int mode = 0; mode < 6; mode++) {
            int value = (int) Math.ceil(scores[mode]);
            rounded[mode] = value;
            // A strictly lower value discards earlier ties. Scores {1.2, 2, 0.5, 2, 1, 3} round to
            // {2, 2, 1, 2, 1, 3}; the marks on indices 0 and 1 are wiped at index 2, so minCount
            // ends with 1 at indices 2 and 4, and 1 is returned.
            if (overallMinimum > value) {
                Arrays.fill(minCount, (byte) 0);
                overallMinimum = value;
            }
            if (overallMinimum == value) {
                minCount[mode]++;
            }
        }

        return overallMinimum;

    }

    /**
     * Null maps to 0, so callers can hash optional fields without a null check.
     */
    public static int safeHashCode(Object hashable) {
        return hashable == null ? 0 : hashable.hashCode();
    }

    /**
     * Sums a penalty over every line of the matrix for runs of five or more equal modules. Each
     * such run costs 3 plus its length beyond five, so a run of 7 adds 5. When horizontal, the
     * outer index walks width and reads modules[i][j]; otherwise it walks height and reads
     * modules[j][i].
     */
    public static int countRunPenalty(barcode.Matrix matrix, boolean horizontal) {


        int runLimit;
        int scanLength;
        if (horizontal) {
            runLimit = matrix.width;
        } else {
            runLimit = matrix.height;
        }
        if (horizontal) {
            scanLength = matrix.height;
        } else {
            scanLength = matrix.width;
        }

        byte[][] modules = matrix.modules;
        int penalty = 0;


        for (int i = 0; i < runLimit; i++) {

            // The first module of a line always ends with runLength 1. A color differing from -1
            // starts a new run, and one equal to -1 extends the zero-length run.
            byte runColor = -1;
            int runLength = 0;

            for (int j = 0; j < scanLength; j++) {
                byte currentColor = horizontal ? modules[i][j] : modules[j][i];
                if (currentColor == runColor) {
                    runLength++;
                } else {
                    if (runLength >= 5) {
                        penalty += (runLength - 5) + 3;
                    }
                    runColor = currentColor;
                    runLength = 1;
                }
            }

            // A run that reaches the end of a line has no color change to close it, so it is
            // scored here.
            if (runLength >= 5) {
                penalty += (runLength - 5) + 3;
            }

        }

        return penalty;

    }

    /**
     * The pattern is the date part, a space, then the time part, and it is formatted with
     * Locale.US so output does not depend on the device locale. Either style outside 0 to 3 throws
     * IllegalArgumentException. Time styles 0 and 1 share one case.
     */
    public static SimpleDateFormat createDateTimeFormat(int dateStyle, int timeStyle) {
        StringBuilder builder = new StringBuilder();
        String datePattern;
        switch (dateStyle) {
            case 0:
                datePattern = "EEEE, MMMM d, yyyy";
                break;
            case 1:
                datePattern = "";
                break;
            case 2:
                datePattern = "MMM d, yyyy";
                break;
            case 3:
                datePattern = "";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + dateStyle);
        }
        builder.append(datePattern).append(" ");
        String timePattern;
        switch (timeStyle) {
            case 0:
            case 1:
                timePattern = "";
                break;
            case 2:
                timePattern = "";
                break;
            case 3:
                timePattern = "";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + timeStyle);
        }
        String pattern = builder.append(timePattern).toString();
        return new SimpleDateFormat(pattern, Locale.US);
    }

    /**
     * Always throws. The character code is shown as hex left-padded to four digits, so 'é' (0xe9)
     * becomes "00e9". A char never needs more than four hex digits, so the substring bounds stay
     * valid.
     */
    public static void throwIllegalCharacter(char c) {
        String hex = Integer.toHexString(c);
        String paddedHex = "0000".substring(0, 4 - hex.length()) + hex;
        throw new IllegalArgumentException("Illegal character: " + c + "" + paddedHex + ")");
    }


    /**
     * If the context has no Job, a parentless JobImpl is added, so the returned scope always
     * carries a Job that cancellation can reach. A context that already has a Job is used as is.
     */
    public static final kotlinx.coroutines.CoroutineScope wrapInContext(CoroutineContext recordDaoContract) {
        CoroutineContext coroutineContext;
        CoroutineContext context = recordDaoContract;
        if (context.get(Job.Key) == null) {
            coroutineContext = context.plus(newEmptyJob());
        } else {
            coroutineContext = context;
        }
        return new kotlinx.coroutines.internal.ContextScope(coroutineContext);
    }

    public static JobImpl newEmptyJob() {
        return new JobImpl(null);
    }

    /**
     * With no pending error, a failure during close propagates to the caller. With a pending
     * error, a close failure is attached to it as suppressed and swallowed, so the caller's
     * original error stays the primary one.
     */
    public static final void closeSafely(Closeable closeable, Throwable error) {
        try {
            if (closeable != null) {
                if (error == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    ExceptionsKt.addSuppressed(error, closeError);
                }
            }
        } catch (Throwable e) {
            // sneakyThrow lets a checked IOException from close escape without a throws clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * Binary search over keyIndex.keys for key + 1. It returns the matching index, or the
     * insertion point low when there is no match. With keys {2, 4, 6}, key 3 finds 4 at index 1,
     * and key 4 looks for 5 and returns 2. The upper bound comes from values.length, so keys must
     * be sorted ascending and at least that long.
     */
    public static final int binarySearchIndex(KeyIndex keyIndex, int key) {
        LogHelper.checkNotNullParameter(keyIndex, decodeConstant(""));

        int target = key + 1;
        int low = 0;
        int high = keyIndex.values.length - 1;

        int[] keys = keyIndex.keys;
        LogHelper.checkNotNullParameter(keys, decodeConstant(""));

        while (low <= high) {
            // The unsigned shift halves the sum correctly even if low + high overflows int.
            int mid = (low + high) >>> 1;
            int value = keys[mid];
            if (value < target) {
                low = mid + 1;
            } else if (value > target) {
                high = mid - 1;
            } else {
                return mid;
            }
        }

        return low;
    }

    /**
     * Hashes each signing signature with SHA-1, Base64-encodes it with DEFAULT flags (which end
     * each encoding with a line break), and joins the results with ":". digest() resets the
     * MessageDigest, so each signature is hashed on its own. A missing package or missing
     * algorithm yields "".
     */
    public static final String getSigningCertHash(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            StringBuilder hashBuilder = new StringBuilder();
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            LogHelper.checkNotNull(signatures, "signatures");

            for (Signature signature : signatures) {
                digest.update(signature.toByteArray());
                hashBuilder.append(Base64.encodeToString(digest.digest(), Base64.DEFAULT));
                hashBuilder.append(":");
            }

            // Trims the trailing separator. The length check covers an empty signature array,
            // which leaves the builder empty.
            if (hashBuilder.length() > 0) {
                hashBuilder.setLength(hashBuilder.length() - 1);
            }

            String result = hashBuilder.toString();
            LogHelper.checkNotNull(result, "sb.toString()");
            return result;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {

            return "";
        }
    }

    /**
     * A CoroutineExceptionHandler in the context gets the error first and ends handling. With no
     * handler, or when the handler itself throws, the error goes to the library's
     * uncaught-exception path.
     */
    public static final void handleCoroutineException(CoroutineContext coroutineContext, Throwable error) {
        try {
            CoroutineExceptionHandler coroutineExceptionHandler = coroutineContext.get(CoroutineExceptionHandler.Key);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(coroutineContext, error);
                return;
            }
        } catch (Throwable handlerError) {
            // A different throwable from the handler is wrapped in a RuntimeException with the
            // original error added as suppressed, so neither is lost. If the handler rethrew the
            // same error, it is passed on unchanged.
            if (error != handlerError) {
                RuntimeException runtimeException = new RuntimeException(decodeConstant(""), handlerError);
                ExceptionsKt.addSuppressed(runtimeException, error);
                error = runtimeException;
            }
        }
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(coroutineContext, error);
    }

    /**
     * Reads an XML resource made of entry elements, each with key and value children, into a map.
     * Event codes 1 to 4 are XmlPullParser's END_DOCUMENT, START_TAG, END_TAG and TEXT. A null
     * Resources yields an empty map.
     */
    public static HashMap readStringMap(Context context, int resId) {
        HashMap hashMap = new HashMap();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                return hashMap;
            }
            XmlPullParser xml = resources.getXml(resId);
            int eventType = xml.getEventType();
            String tagName = null;
            String key = null;
            String value = null;
            while (eventType != 1) {
                if (eventType == 2) {
                    tagName = xml.getName();
                } else if (eventType == 3) {
                    if (xml.getName().equals("entry")) {
                        // An entry lacking either key or value is dropped. A repeated key keeps
                        // the later value.
                        if (key != null && value != null) {
                            hashMap.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    // Clearing tagName at every end tag stops whitespace text between elements
                    // from being stored as a key or value.
                    tagName = null;
                } else if (eventType == 4) {
                    if (tagName != null) {
                        // The hash comparison only narrows the choice; equals decides whether the
                        // text is stored as the key or the value.
                        int hashCode = tagName.hashCode();
                        if (hashCode == 106079) {
                            if (tagName.equals("key")) {
                                key = xml.getText();
                            }
                        } else if (hashCode == 111972721 && tagName.equals("value")) {
                            value = xml.getText();
                        }
                    }
                }
                eventType = xml.next();
            }
            return hashMap;
        } catch (XmlPullParserException | IOException e) {
            return hashMap;
        }
    }

    /**
     * Takes the task's state and turns it into a Failure or a success value. Without dispatching,
     * the continuation is resumed directly. Otherwise it must be a DispatchedContinuation, and its
     * inner continuation is resumed with the context's thread elements installed around the call.
     */
    public static final void resumeWithResult(DispatchedTask resultHolder, kotlin.coroutines.Continuation continuation, boolean dispatched) {
        Object state = resultHolder.takeState$kotlinx_coroutines_core();
        Object result;
        Throwable exceptionOrNull = resultHolder.getExceptionalResult$kotlinx_coroutines_core(state);
        if (exceptionOrNull != null) {
            result = failureResult(exceptionOrNull);
        } else {
            result = resultHolder.getSuccessfulResult$kotlinx_coroutines_core(state);
        }
        if (!dispatched) {
            continuation.resumeWith(result);
            return;
        }
        kotlinx.coroutines.internal.DispatchedContinuation cancellableContinuation = (kotlinx.coroutines.internal.DispatchedContinuation) continuation;
        kotlin.coroutines.Continuation delegate = cancellableContinuation.continuation;
        Object countOrElement = cancellableContinuation.countOrElement;
        CoroutineContext context = delegate.getContext();
        Object updateContext = ThreadContextKt.updateThreadContext(context, countOrElement);
        UndispatchedCoroutine lease = null;
        // NO_THREAD_ELEMENTS means nothing was installed, so no undispatched completion needs to
        // track the restore.
        if (updateContext != ThreadContextKt.NO_THREAD_ELEMENTS) {
            lease = CoroutineContextKt.updateUndispatchedCompletion(delegate, context, updateContext);
        }
        try {
            cancellableContinuation.continuation.resumeWith(result);
            UnitType unit = UnitType.INSTANCE;
        } finally {
            // The restore runs here only if no UndispatchedCoroutine took it over, or if
            // clearThreadContext says this call must still do it.
            if (lease == null || lease.clearThreadContext()) {
                ThreadContextKt.restoreThreadContext(context, updateContext);
            }
        }
    }

    /**
     * Freezes the session's config before marking it started, and returns the same session object.
     */
    public static final Session activateSession(Session session) {



        decodeConstant("");

        SessionConfig sessionOptions = session.config;
        sessionOptions.freeze();
        sessionOptions.started = true;

        return session;

    }

    /**
     * A hand-written suspend state machine. At label 0 it stores cause, sets label 1 and invokes
     * function with the scope and cause, returning COROUTINE_SUSPENDED if the function suspends. A
     * later resumption at label 1 restores cause from the continuation and checks the resumed
     * result. Success returns Unit. A failure from either step gets cause added as suppressed
     * unless they are the same throwable, then is rethrown.
     */
    public static final Object runWithCleanup(CoroutineScope coroutineScope, SuspendFunction3 function, Throwable cause, async.Continuation continuation) {
        try {
            flow.ContinuationImpl continuationImpl;
            // A set high bit in label marks a continuation being re-entered. The bit is cleared
            // and the same object reused; otherwise a new ContinuationImpl wraps the caller's
            // continuation.
            if (continuation instanceof flow.ContinuationImpl
                    && (((flow.ContinuationImpl) continuation).label & Integer.MIN_VALUE) != 0) {
                continuationImpl = (flow.ContinuationImpl) continuation;
                continuationImpl.label -= Integer.MIN_VALUE;
            } else {
                continuationImpl = new flow.ContinuationImpl(continuation);
            }
            Object result = continuationImpl.result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = continuationImpl.label;
            Throwable failure;
            if (label == 0) {
                throwOnFailure(result);
                try {
                    continuationImpl.exception = cause;
                    continuationImpl.label = 1;
                    if (function.invoke(coroutineScope, cause, continuationImpl) == suspended) {
                        return suspended;
                    }
                    return UnitType.INSTANCE;
                } catch (Throwable e) {
                    failure = e;
                }
            } else if (label == 1) {
                cause = continuationImpl.exception;
                try {
                    throwOnFailure(result);
                    return UnitType.INSTANCE;
                } catch (Throwable e) {
                    failure = e;
                }
            } else {
                // Any label other than 0 or 1 is an invalid state.
                throw new IllegalStateException(decodeConstant(""));
            }
            if (cause != null && cause != failure) {
                ExceptionsKt.addSuppressed(failure, cause);
            }
            throw failure;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Throws the exception held by a Result.Failure. Any other value, including null, returns
     * normally.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof kotlin.Result.Failure) {
                throw ((kotlin.Result.Failure) result).exception;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static final void checkNotNull(Object value, String message) {
        LogHelper.checkNotNull(value, message);
    }

    public static final boolean isSameItem(Object oldItem, Object newItem) {
        // Null-safe equality: two nulls are equal, and otherwise equals decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
    }

    // The names other callers use for the helpers above.
    public static final void checkResult(Object result) {
        throwOnFailure(result);
    }

    public static final void closeFinally(Closeable closeable, Throwable error) {
        closeSafely(closeable, error);
    }

    public static final kotlinx.coroutines.CoroutineScope createScope(CoroutineContext context) {
        return wrapInContext(context);
    }

    public static final kotlinx.coroutines.CoroutineScope newScope(CoroutineContext context) {
        return wrapInContext(context);
    }

    public static final Cursor query(RoomDatabase database, SupportSQLiteQuery query) {
        return rawQueryCursor(database, query);
    }

    public static final void markMigrated(androidx.sqlite.db.SupportSQLiteDatabase connection) {
        dropSyncTriggers(connection);
    }

    public static final Integer boxInt(int i) {
        // new Integer always allocates, so two results are never the same object even for equal
        // values.
        return new Integer(i);
    }

    public static final void checkContinuation(async.Continuation continuation) {
        LogHelper.checkNotNullParameter(continuation, decodeConstant(""));
    }

    public static final void checkRange(int from, int to) {
        // Equal bounds are accepted; only from greater than to throws.
        if (from > to) {
            throw new IndexOutOfBoundsException(decodeConstant("") + from + decodeConstant("") + to + decodeConstant(""));
        }
    }

    /**
     * A context without a Job always passes. One with an inactive Job throws that Job's
     * CancellationException.
     */
    public static final void ensureActive(CoroutineContext coroutineContext) {
        Job job = coroutineContext.get(Job.Key);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    /**
     * Used by resumeWithResult to wrap an exceptional task state as a resumable result.
     */
    public static final kotlin.Result.Failure failureResult(Throwable error) {
        LogHelper.checkNotNullParameter(error, decodeConstant(""));
        return new kotlin.Result.Failure(error);
    }


    /**
     * Unlike setOf, the result has no defined order, but duplicates still collapse. The table is
     * presized from the argument count.
     */
    public static final HashSet hashSetOf(Object... elements) {


        decodeConstant("");
        HashSet set = new HashSet(MapsKt.mapCapacity(elements.length));
        Collections.addAll(set, elements);
        return set;

    }

    /**
     * Does nothing when the context carries no Job.
     */
    public static final void cancelJob(CoroutineContext coroutineContext, CancellationException cancellationException) {
        Object state = Job.Key;
        Job job = coroutineContext.get(Job.Key);
        if (job != null) {
            job.cancel(cancellationException);
        }
    }

    /**
     * The same reference or two nulls give 0, and null sorts before any value. For example, (null,
     * "a") gives -1 and ("b", "a") gives a positive number.
     */
    public static final int compareNullable(Comparable comparable, Comparable comparable2) {

        if (comparable == comparable2) return 0;
        if (comparable == null) return -1;
        if (comparable2 == null) return 1;

        return comparable.compareTo(comparable2);

    }

    public static boolean isUpperAlnumOrSpace(char c) {
        // Accepts CR, '*', '>', space, digits and uppercase letters. Mode 3 costs and the mode-3
        // lookahead scan use this set.
        return (c == '\r' || c == '*' || c == '>') || c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }

    /**
     * The result is an immutable one-element set.
     */
    public static final Set singleSet(Object obj) {
        Set singleton = Collections.singleton(obj);
        LogHelper.checkNotNull(singleton, decodeConstant(""));
        return singleton;
    }

    public static final Cursor rawQueryCursor(RoomDatabase database, SupportSQLiteQuery query) {
        LogHelper.checkNotNullParameter(database, "");
        LogHelper.checkNotNullParameter(query, "sqLiteQuery");
        // No cancellation signal is passed with the query.
        return database.query(query, null);
    }

    public static boolean isHighLatin1(char c) {
        // Inclusive range 128 to 255. The mode estimator charges these characters extra in every
        // mode except 5.
        return c >= 128 && c <= 255;
    }

    public static final int dpToPx(Context context, float f) {
        LogHelper.checkNotNullParameter(context, decodeConstant(""));
        // Adding 0.5 before truncation rounds to nearest for positive sizes: 3 dp at density 2.5
        // gives 7.5 + 0.5 = 8 px.
        return (int) (f * context.getResources().getDisplayMetrics().density * 1.0f + 0.5f);
    }

    // Scores each of the six encoding modes over the upcoming characters and returns the cheapest one.
    public static int estimatePasswordStrength(String message, int startPos, int currentMode) {
        float[] charCounts;
        // Past the end there is nothing to weigh, so the current mode is kept.
        if (startPos >= message.length()) {
            return currentMode;
        }
        // Starting costs. From mode 0, switching to modes 1 to 4 costs 1 and mode 5 costs 1.25.
        // From another mode, every cost is one higher, and the current mode is free: currentMode 2
        // gives {1, 2, 0, 2, 2, 2.25}.
        if (currentMode == 0) {
            charCounts = new float[]{0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f};
        } else {
            charCounts = new float[]{1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f};
            charCounts[currentMode] = 0.0f;
        }
        int charsProcessed = 0;
        while (true) {
            int position = startPos + charsProcessed;
            // At the end of the message, mode 0 wins whenever it shares the minimum. Otherwise the
            // first of modes 5, 4, 2 or 3 that alone holds the minimum wins, and anything else
            // falls back to mode 1.
            if (position == message.length()) {
                byte[] minCounts = new byte[6];
                int[] intCounts = new int[6];
                int minimum = computeMinima(charCounts, intCounts, minCounts);
                int minCountSum = 0;
                for (int mode = 0; mode < 6; mode++) {
                    minCountSum += minCounts[mode];
                }
                if (intCounts[0] == minimum) {
                    return 0;
                }
                if (minCountSum == 1 && minCounts[5] > 0) {
                    return 5;
                }
                if (minCountSum == 1 && minCounts[4] > 0) {
                    return 4;
                }
                if (minCountSum == 1 && minCounts[2] > 0) {
                    return 2;
                }
                if (minCountSum == 1 && minCounts[3] > 0) {
                    return 3;
                }
                return 1;
            }
            char charAt = message.charAt(position);
            charsProcessed++;
            // In mode 0 a digit costs 0.5. Any other character first rounds the cost up, then adds
            // 2 for codes 128 to 255 or 1 otherwise. From mode 0, "12a" goes 0.5, 1.0, then
            // ceil(1.0) + 1 = 2.
            if (charAt < '0' || charAt > '9') {
                if (isHighLatin1(charAt)) {
                    charCounts[0] = (float) Math.ceil((double) charCounts[0]) + 2.0f;
                } else {
                    charCounts[0] = (float) Math.ceil((double) charCounts[0]) + 1.0f;
                }
            } else {
                charCounts[0] = charCounts[0] + 0.5f;
            }
            // Mode 1 charges 2/3 for space, digits and uppercase letters, 8/3 for 128 to 255, and
            // 4/3 for anything else.
            if (charAt == ' ' || ((charAt >= '0' && charAt <= '9') || (charAt >= 'A' && charAt <= 'Z'))) {
                charCounts[1] = charCounts[1] + 0.6666667f;
            } else if (isHighLatin1(charAt)) {
                charCounts[1] = charCounts[1] + 2.6666667f;
            } else {
                charCounts[1] = charCounts[1] + 1.3333334f;
            }
            // Mode 2 uses the same costs as mode 1 with lowercase letters in place of uppercase.
            if (charAt == ' ' || ((charAt >= '0' && charAt <= '9') || (charAt >= 'a' && charAt <= 'z'))) {
                charCounts[2] = charCounts[2] + 0.6666667f;
            } else if (isHighLatin1(charAt)) {
                charCounts[2] = charCounts[2] + 2.6666667f;
            } else {
                charCounts[2] = charCounts[2] + 1.3333334f;
            }
            // Mode 3 charges 2/3 within the isUpperAlnumOrSpace set, 13/3 for 128 to 255, and 10/3
            // for anything else.
            if (isUpperAlnumOrSpace(charAt)) {
                charCounts[3] = charCounts[3] + 0.6666667f;
            } else if (isHighLatin1(charAt)) {
                charCounts[3] = charCounts[3] + 4.3333335f;
            } else {
                charCounts[3] = charCounts[3] + 3.3333333f;
            }
            // Mode 4 charges 3/4 for ' ' through '^', 17/4 for 128 to 255, and 13/4 for anything
            // else.
            if (charAt < ' ' || charAt > '^') {
                if (isHighLatin1(charAt)) {
                    charCounts[4] = charCounts[4] + 4.25f;
                } else {
                    charCounts[4] = charCounts[4] + 3.25f;
                }
            } else {
                charCounts[4] = charCounts[4] + 0.75f;
            }
            // Mode 5 costs exactly one per character.
            charCounts[5] = charCounts[5] + 1.0f;
            // From the fourth character on, a clear winner ends the scan early. When no rule below
            // returns, the loop moves on to the next character.
            if (charsProcessed >= 4) {
                int[] lookaheadCounts = new int[6];
                byte[] lookaheadMinCounts = new byte[6];
                computeMinima(charCounts, lookaheadCounts, lookaheadMinCounts);
                int lookaheadSum = 0;
                for (int mode = 0; mode < 6; mode++) {
                    lookaheadSum += lookaheadMinCounts[mode];
                }
                if (lookaheadCounts[0] < lookaheadCounts[5] && lookaheadCounts[0] < lookaheadCounts[1] && lookaheadCounts[0] < lookaheadCounts[2] && lookaheadCounts[0] < lookaheadCounts[3] && lookaheadCounts[0] < lookaheadCounts[4]) {
                    return 0;
                }
                // Mode 5 wins if it is cheaper than mode 0, or if none of modes 1 to 4 share the
                // minimum.
                if (lookaheadCounts[5] < lookaheadCounts[0] || lookaheadMinCounts[1] + lookaheadMinCounts[2] + lookaheadMinCounts[3] + lookaheadMinCounts[4] == 0) {
                    return 5;
                }
                if (lookaheadSum == 1 && lookaheadMinCounts[4] > 0) {
                    return 4;
                }
                if (lookaheadSum == 1 && lookaheadMinCounts[2] > 0) {
                    return 2;
                }
                if (lookaheadSum == 1 && lookaheadMinCounts[3] > 0) {
                    return 3;
                }
                // Mode 1 is chosen only if it beats modes 0, 5, 4 and 2 by more than one whole
                // unit and is no costlier than mode 3.
                if (lookaheadCounts[1] + 1 < lookaheadCounts[0] && lookaheadCounts[1] + 1 < lookaheadCounts[5] && lookaheadCounts[1] + 1 < lookaheadCounts[4] && lookaheadCounts[1] + 1 < lookaheadCounts[2]) {
                    if (lookaheadCounts[1] < lookaheadCounts[3]) {
                        return 1;
                    } else if (lookaheadCounts[1] == lookaheadCounts[3]) {
                        // On a tie with mode 3, the scan reads on from one past the next unread
                        // position. The first CR, '*' or '>' picks mode 3. A character outside the
                        // mode-3 set, or the end of the message, stops the scan and picks mode 1.
                        int index = startPos + charsProcessed + 1;
                        while (true) {
                            if (index >= message.length()) {
                                break;
                            }
                            char nextChar = message.charAt(index);
                            if (nextChar == '\r' || nextChar == '*' || nextChar == '>') {
                                return 3;
                            }
                            if (!isUpperAlnumOrSpace(nextChar)) {
                                break;
                            }
                            index++;
                        }
                        return 1;
                    }
                }
            }
        }
    }

    @Override
    public Object newSet() {
        // Each call returns a new, empty, insertion-ordered set.
        return new LinkedHashSet();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable, checked ones included, propagates. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)" to end a path.
        throw (T) thrown;
    }


}
