package app.cache;

// viewModelScope under the names the decompiled code calls it (androidx.lifecycle.ViewModelKt.getViewModelScope).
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

    // The date text of a time in millis (BpChartViewModel's label of the selected record), in the default locale's date form.
    public static DateText formatDate(long millis) {
        return new DateText(java.text.DateFormat.getDateInstance().format(new java.util.Date(millis)));
    }

    public static final class DateText {
        public final String text;

        public DateText(String text) {
            this.text = text;
        }
    }

    /** Colour of a blood-pressure level (charts; the level colours of the BP pie, by ordinal). */
    public static int levelColor(pressure.PressureLevel level) {
        int[] colors = {com.taldaren.heartratepro.manage.R.color.ce, com.taldaren.heartratepro.manage.R.color.cd,
                com.taldaren.heartratepro.manage.R.color.c_, com.taldaren.heartratepro.manage.R.color.cb,
                com.taldaren.heartratepro.manage.R.color.cc, com.taldaren.heartratepro.manage.R.color.ca};
        return app.core.AppContext.getColor(colors[level.ordinal()]);
    }

    // The legend row of a blood-pressure kind (ItemData.ItemType id = level code): the code (its order), the level's icon and name.
    public static ItemData.ItemViewModel find(int id) {
        int[] icons = {com.taldaren.heartratepro.manage.R.drawable.bp_level_low, com.taldaren.heartratepro.manage.R.drawable.bp_level_normal,
                com.taldaren.heartratepro.manage.R.drawable.bp_level_elevated, com.taldaren.heartratepro.manage.R.drawable.bp_level_stage_1,
                com.taldaren.heartratepro.manage.R.drawable.bp_level_stage_2, com.taldaren.heartratepro.manage.R.drawable.bp_level_crisis};
        return new ItemData.ItemViewModel(id, icons[id], getLabel(id));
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

    // kotlin's Boxing.boxInt under the name the decompiled code calls it.
    public static Integer boxInt(int value) {
        return Integer.valueOf(value);
    }

    // lifecycleScope of an activity or fragment (LifecycleOwnerKt.getLifecycleScope; lifecycle-runtime-ktx is not on the
    // class path): a main-thread scope cancelled when the owner is destroyed.
    public static LifecycleScope lifecycleScopeOf(androidx.lifecycle.LifecycleOwner owner) {
        return LifecycleScope.of(owner);
    }

    public static LifecycleScope getLifecycleScope(androidx.lifecycle.LifecycleOwner owner) {
        return LifecycleScope.of(owner);
    }

    public static LifecycleScope scopeOf(androidx.lifecycle.LifecycleOwner owner) {
        return LifecycleScope.of(owner);
    }

    public static LifecycleScope scopeFor(androidx.lifecycle.LifecycleOwner owner) {
        return LifecycleScope.of(owner);
    }

    public static LifecycleScope coroutineScope(androidx.lifecycle.LifecycleOwner owner) {
        return LifecycleScope.of(owner);
    }

    public static final class LifecycleScope implements app.coroutine.KotlinAliases.AllScopes, androidx.lifecycle.LifecycleEventObserver {
        private static final java.util.WeakHashMap<androidx.lifecycle.Lifecycle, LifecycleScope> SCOPES = new java.util.WeakHashMap<>();
        private final kotlin.coroutines.CoroutineContext context =
                kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain().getImmediate());

        static synchronized LifecycleScope of(androidx.lifecycle.LifecycleOwner owner) {
            androidx.lifecycle.Lifecycle lifecycle = owner.getLifecycle();
            LifecycleScope scope = SCOPES.get(lifecycle);
            if (scope == null) {
                scope = new LifecycleScope();
                SCOPES.put(lifecycle, scope);
                if (lifecycle.getCurrentState() == androidx.lifecycle.Lifecycle.State.DESTROYED) {
                    kotlinx.coroutines.JobKt.cancel(scope.context, null);
                } else {
                    lifecycle.addObserver(scope);
                }
            }
            return scope;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                source.getLifecycle().removeObserver(this);
                kotlinx.coroutines.JobKt.cancel(context, null);
            }
        }

        // launch(block) of the lifecycle scope.
        public kotlinx.coroutines.Job launch(Object block) {
            return app.coroutine.KotlinAliases.launch(this, null, null, block, 3);
        }

        // Starts a block when the owner is started; it starts at once here.
        public kotlinx.coroutines.Job launchWhenStarted(Object block) {
            return launch(block);
        }
    }
}
