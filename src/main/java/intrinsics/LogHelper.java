/*
 * Routes null checks to the Kotlin runtime's Intrinsics, so a null value throws from there with
 * the given message, expression text or parameter name.
 */
package intrinsics;

// Name of the decompiled code for kotlin.jvm.internal.Intrinsics (its null checks); see app.coroutine.KotlinAliases.
public final class LogHelper {
    private LogHelper() {
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        // The expression text names the call whose result was null, in the exception message.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        // The name of the null parameter goes into the exception text.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
