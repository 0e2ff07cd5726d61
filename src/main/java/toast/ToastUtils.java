package toast;

// A short toast of a string resource; see app.core.AppContext
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(int id) {
        app.core.AppContext.toast(id);
    }
}
