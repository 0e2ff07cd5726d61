package app.db.util;

// The decompiled code's holder name of app.db.util.CommonUtils: Messages.CommonUtils is CommonUtils under another name.
public final class Messages {
    private Messages() {
    }

    public static class CommonUtils extends app.db.util.CommonUtils {
    }
}
