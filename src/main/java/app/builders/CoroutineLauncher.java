package app.builders;

// Name of the decompiled code for kotlinx.coroutines.BuildersKt (withContext, and launch in its 5-argument default form); see app.coroutine.KotlinAliases.
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Object withContext(Object context, Object block, Object completion) {
        return app.coroutine.KotlinAliases.withContext(context, block, completion);
    }

    public static kotlinx.coroutines.Job launch(Object scope, Object context, Object start, Object block, int mask) {
        return app.coroutine.KotlinAliases.launch(scope, context, start, block, mask);
    }
}
