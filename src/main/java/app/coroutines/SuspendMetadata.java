/*
 * An annotation kept at run time with eight members, each with a default. Reflection can read it,
 * and it can be applied with any subset of its members given.
 */
package app.coroutines;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Name of the decompiled code for kotlin.coroutines.jvm.internal.DebugMetadata; see app.coroutine.KotlinAliases.
@Retention(RetentionPolicy.RUNTIME)
public @interface SuspendMetadata {
    int v() default 1;

    String f() default "";

    int[] l() default {};

    String[] n() default {};

    String[] s() default {};

    int[] i() default {};

    String m() default "";

    String c() default "";
}
