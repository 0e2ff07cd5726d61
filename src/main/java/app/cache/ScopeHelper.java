package app.cache;

// viewModelScope under the names the decompiled code calls it (viewmodel.md C.1: androidx.lifecycle.ViewModelKt.getViewModelScope).
public final class ScopeHelper {
    private ScopeHelper() {
    }

    public static app.coroutine.KotlinAliases.ScopeAdapter viewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return app.coroutine.KotlinAliases.scopeOf(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel));
    }

    public static app.coroutine.KotlinAliases.ScopeAdapter scopeOf(androidx.lifecycle.ViewModel viewModel) {
        return app.coroutine.KotlinAliases.scopeOf(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel));
    }

    public static app.coroutine.KotlinAliases.ScopeAdapter scopeFor(androidx.lifecycle.ViewModel viewModel) {
        return app.coroutine.KotlinAliases.scopeOf(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel));
    }

    public static app.coroutine.KotlinAliases.ScopeAdapter getViewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return app.coroutine.KotlinAliases.scopeOf(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel));
    }

    public static app.coroutine.KotlinAliases.ScopeAdapter viewModelScopeOf(androidx.lifecycle.ViewModel viewModel) {
        return app.coroutine.KotlinAliases.scopeOf(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel));
    }

    public static app.coroutine.KotlinAliases.ScopeAdapter coroutineScope(androidx.lifecycle.ViewModel viewModel) {
        return app.coroutine.KotlinAliases.scopeOf(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel));
    }

    /** Colour of a blood-pressure level (charts; the level colours of the BP pie, by ordinal). */
    public static int levelColor(pressure.PressureLevel level) {
        int[] colors = {com.taldaren.heartratepro.manage.R.color.ce, com.taldaren.heartratepro.manage.R.color.cd,
                com.taldaren.heartratepro.manage.R.color.c_, com.taldaren.heartratepro.manage.R.color.cb,
                com.taldaren.heartratepro.manage.R.color.cc, com.taldaren.heartratepro.manage.R.color.ca};
        return app.core.AppContext.getColor(colors[level.ordinal()]);
    }
}
