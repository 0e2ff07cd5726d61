package base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import events.AppEvents;
import navigation.NavigationEvent;

// Base of the data-bound screens (also named base.BaseBindingActivity and Launchers.BaseBindingActivity):
// sets the layout through its binding, creates the screen's ViewModel, hands it to the binding as variable
// variableId, carries out the ViewModel's navigation requests, calls the view hooks and re-creates the screen when
// the language changes, in the locale that AppContext holds.
public abstract class BaseActivity<B extends ViewDataBinding, VM extends ViewModel> extends AppCompatActivity {
    public final Class<VM> viewModelClass;
    public final int layoutId;
    public final int variableId;
    public B binding;
    public VM viewModel;
    // The owner the screen's observers and ad loaders are tied to (this screen).
    public LifecycleOwner lifecycleOwner;
    public LifecycleOwner lifecycleRef;
    public OnBackPressedDispatcher backDispatcher;
    // The permission rationale dialog on screen, dismissed when the permission result arrives.
    public DialogFragment permissionDialog;
    // The AppEvents.refreshCount (language changes) the screen was made with.
    public Integer shownRefreshCount;

    public BaseActivity(Class<VM> viewModelClass, int layoutId, int variableId) {
        this.viewModelClass = viewModelClass;
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    // The screen takes the locale of the context AppContext holds (the language screen sets it there)
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(inAppLocale(newBase));
    }

    // The context in the locale of the context AppContext holds; also for the screens that are not data-bound
    public static Context inAppLocale(Context newBase) {
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.setLocales(app.core.AppContext.getContext().getResources().getConfiguration().getLocales());
        return newBase.createConfigurationContext(configuration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.lifecycleOwner = this;
        this.lifecycleRef = this;
        this.backDispatcher = getOnBackPressedDispatcher();
        this.viewModel = new ViewModelProvider(this).get(this.viewModelClass);
        if (this.viewModel instanceof ActivityLauncher) {
            ActivityLauncher launcherModel = (ActivityLauncher) this.viewModel;
            launcherModel.handleIntent(getIntent());
            launcherModel.launcher.observe(this, this::navigate);
        }
        this.binding = DataBindingUtil.setContentView(this, this.layoutId);
        // A plain layout (one the mapper does not know) has no binding.
        if (this.binding != null) {
            this.binding.setLifecycleOwner(this);
            this.binding.setVariable(this.variableId, this.viewModel);
        }
        initViews();
        setupViews();
        this.shownRefreshCount = AppEvents.Holder.getInstance().refreshCount.getValue();
    }

    // A language change (AppEvents.refresh, made on the language list in front) re-creates the screen when it comes back
    @Override
    protected void onStart() {
        super.onStart();
        if (!java.util.Objects.equals(AppEvents.Holder.getInstance().refreshCount.getValue(), this.shownRefreshCount)) {
            recreate();
        }
    }

    // View hook, under both names the screens use.
    public void initViews() {
    }

    public void setupViews() {
    }

    // Called when the permission asked for through permissionDialog was granted.
    public void onPermissionGranted() {
    }

    public final FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }

    public final FragmentManager dialogFragmentManager() {
        return getSupportFragmentManager();
    }

    protected final void navigate(NavigationEvent event) {
        if (event == null) {
            return;
        }
        if (event.cls != null) {
            Intent intent = event.intent != null ? new Intent(event.intent) : new Intent();
            intent.setClass(this, event.cls);
            startActivity(intent);
        }
        if (event.result != null) {
            setResult(event.result.getResultCode(), event.result.getData());
        }
        if (event.finish) {
            finish();
        }
    }
}
