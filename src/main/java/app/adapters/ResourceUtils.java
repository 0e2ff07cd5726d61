package app.adapters;

import android.content.res.Resources;

import app.core.AppContext;

// Resources of the app's context (the holder passed in is the app-context object).
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static Resources resourcesOf(Object contextHolder) {
        return AppContext.getContext().getResources();
    }
}
