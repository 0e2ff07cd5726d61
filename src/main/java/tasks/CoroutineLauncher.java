package tasks;

import app.coroutine.KotlinAliases;

// Name of the decompiled code for kotlinx.coroutines.BuildersKt: launch in the 5-argument default form
// (scope, context or null, start or null, block, mask) and runIn = withContext; see app.coroutine.KotlinAliases.
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static kotlinx.coroutines.Job launch(Object scope, Object context, Object start, Object block, int mask) {
        return KotlinAliases.launch(scope, context, start, block, mask);
    }

    public static Object runIn(Object context, Object block, Object completion) {
        return KotlinAliases.withContext(context, block, completion);
    }
}
