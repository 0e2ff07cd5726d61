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

    // The legend row of a blood-pressure kind (ItemData.ItemType id).
    public static ItemData.ItemViewModel find(int id) {
        return new ItemData.ItemViewModel(0, 0, "");
    }

    // The name of a blood-pressure level by its code (pressure.PressureLevel value; ListItemAdapter's rows), "" when none.
    public static String getLabel(Integer level) {
        String[] labels = app.core.AppContext.getStringArray(com.taldaren.heartratepro.manage.R.array.bp_levels);
        return level != null && level >= 0 && level < labels.length ? labels[level] : "";
    }

    // The level card of a blood-pressure reading by its level code (pressure.PressureLevel value).
    public static bp.ItemViewModel detailFor(int level) {
        for (pressure.PressureLevel value : pressure.PressureLevel.values()) {
            if (value.value == level) {
                return new bp.ItemViewModel(value, levelColor(value));
            }
        }
        return new bp.ItemViewModel(pressure.PressureLevel.NORMAL, levelColor(pressure.PressureLevel.NORMAL));
    }
}
