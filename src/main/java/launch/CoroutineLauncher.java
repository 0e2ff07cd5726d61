package launch;

import app.coroutine.KotlinAliases;

// Name of the decompiled code for kotlinx.coroutines.BuildersKt.withContext (run(context, block, completion)); see app.coroutine.KotlinAliases.
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Object run(Object context, Object block, Object completion) {
        return KotlinAliases.withContext(context, block, completion);
    }
}
