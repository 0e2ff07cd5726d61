package async;

// Name of the decompiled code for kotlinx.coroutines.BuildersKt.launch$default (the 5-argument form); see app.coroutine.KotlinAliases.
public final class Launcher {
    private Launcher() {
    }

    public static kotlinx.coroutines.Job launch(Object scope, Object context, Object start, Object block, int mask) {
        return app.coroutine.KotlinAliases.launch(scope, context, start, block, mask);
    }
}
