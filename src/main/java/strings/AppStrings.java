package strings;

// A string resource by id; see app.core.AppContext
public final class AppStrings {
    private AppStrings() {
    }

    public static String get(int id) {
        return app.core.AppContext.getString(id);
    }
}
