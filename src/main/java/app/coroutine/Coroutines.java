/*
 * Forwards coroutine launching and context switching to KotlinAliases and exposes the IO
 * dispatcher under another name.
 */
package app.coroutine;

// Name of the decompiled code for kotlinx.coroutines.BuildersKt and Dispatchers; see app.coroutine.KotlinAliases.
public final class Coroutines {
    private Coroutines() {
    }

    public static final class CoroutineLauncher {
        private CoroutineLauncher() {
        }

        public static Object withContext(Object context, Object block, Object completion) {
            return app.coroutine.KotlinAliases.withContext(context, block, completion);
        }

        /**
         * The mask picks defaults for context and start exactly as KotlinAliases.launch does, so
         * mask 3 ignores both arguments.
         */
        public static kotlinx.coroutines.Job launch(Object scope, Object context, Object start, Object block, int mask) {
            return app.coroutine.KotlinAliases.launch(scope, context, start, block, mask);
        }
    }

    public static final class Dispatchers {
        /**
         * Read once, when the nested class is initialized.
         */
        public static final kotlinx.coroutines.CoroutineDispatcher BACKGROUND = kotlinx.coroutines.Dispatchers.getIO();

        private Dispatchers() {
        }
    }
}
