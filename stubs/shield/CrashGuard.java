package shield;

// Stand-in for the Facebook SDK's crash shield (which switches off a crashing SDK class): nothing is ever marked crashing.
public final class CrashGuard {
    private CrashGuard() {
    }

    public static boolean isObjectCrashing(Object o) {
        return false;
    }

    public static void handleThrowable(Object o, Throwable e) {
    }
}
