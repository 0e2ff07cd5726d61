package coroutine;

// Name of the decompiled code for the annotation kotlin.coroutines.jvm.internal.DebugMetadata; see app.coroutine.KotlinAliases.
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
