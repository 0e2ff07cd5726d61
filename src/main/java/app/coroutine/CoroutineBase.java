/*
 * Holds one SuspendLambda base, typed against two continuation alias families, and a metadata
 * annotation kept at run time. The base gets its completion wrapping and its create bridge from
 * KotlinAliases.AliasLambda.
 */
package app.coroutine;

// Name of the decompiled code for kotlin.coroutines.jvm.internal.SuspendLambda and DebugMetadata; see app.coroutine.KotlinAliases.
public final class CoroutineBase {
    private CoroutineBase() {
    }

    public abstract static class SuspendLambdaBase extends KotlinAliases.AliasLambda {
        public SuspendLambdaBase(int arity, kotlin.coroutines.Continuation completion) {
            super(arity, completion);
        }

        /**
         * Stub overloads for subclasses to override. KotlinAliases.create skips methods declared
         * in an abstract class, so its reflective lookup never picks these.
         */
        public ContinuationTypes.Continuation2<?> create(Object value, ContinuationTypes.Continuation2<?> completion) {
            throw new UnsupportedOperationException();
        }

        public Continuations.Continuation2<?> create(Object value, Continuations.Continuation2<?> completion) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Runtime retention keeps the annotation readable through reflection.
     */
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
    public @interface SourceMetadata {
        int v() default 1;

        String f() default "";

        int[] l() default {};

        String[] n() default {};

        String[] s() default {};

        int[] i() default {};

        String m() default "";

        String c() default "";
    }
}
