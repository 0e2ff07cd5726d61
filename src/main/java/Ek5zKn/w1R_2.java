package Ek5zKn;

// Name of the decompiled code for kotlinx.coroutines.BuildersKt (yr = withContext, w1R = launch in its 5-argument default form) (viewmodel.md C.1); see app.coroutine.KotlinAliases.
public final class w1R_2 {
    private w1R_2() {
    }

    public static Object yr(Object context, Object block, Object completion) {
        return app.coroutine.KotlinAliases.withContext(context, block, completion);
    }

    public static kotlinx.coroutines.Job w1R(Object scope, Object context, Object start, Object block, int mask) {
        return app.coroutine.KotlinAliases.launch(scope, context, start, block, mask);
    }
}
