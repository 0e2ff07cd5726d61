package app.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.EventLogger;
import app.analytics.EventSource;
import base.ActivityLauncher;
import navigation.NavigationEvent;

// Root of the screen fragments' base chain (ViewModelFragment > base.BaseFragment > LoadViewModelAwaiter >
// base.ChartHolder > app.base.BaseFragment > BaseBindingFragment > AdBaseFragment: one class under eight
// names, so a screen can be handed around under each). Inflates the layout into its binding, creates the
// screen's ViewModel, binds it as variable 4, carries out its navigation requests and calls the hooks.
public abstract class ViewModelFragment<B extends ViewDataBinding, VM extends ViewModel> extends Fragment {
    // The binding variable that holds the screen's ViewModel in every layout.
    public static final int VIEW_MODEL_VARIABLE = 4;
    public final Class<VM> viewModelClass;
    public final int layoutId;
    public B binding;
    public VM viewModel;
    // The permission rationale dialog on screen, dismissed when the permission result arrives.
    public DialogFragment permissionDialog;
    // Ad state the screens' ad callbacks keep here (the ad stand-ins never load one); pendingAd and pendingResult
    // hold different ad types on different screens.
    public Object adEvent;
    public Object listener;
    public Object adCallback;
    public Object pendingCallback;
    public Object pendingResult;
    public Object adHandle;
    public Object loadedAd;
    public Object pendingAd;
    public boolean adDeferred;
    public boolean paused;
    public int requestCode;

    public ViewModelFragment(Class<VM> viewModelClass, int layoutId) {
        this.viewModelClass = viewModelClass;
        this.layoutId = layoutId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = new ViewModelProvider(this).get(this.viewModelClass);
        if (this.viewModel instanceof ActivityLauncher) {
            ActivityLauncher launcherModel = (ActivityLauncher) this.viewModel;
            launcherModel.handleIntent(requireActivity().getIntent());
            launcherModel.launcher.observe(this, this::navigate);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, this.layoutId, container, false);
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding.setVariable(VIEW_MODEL_VARIABLE, this.viewModel);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupViews();
        setupCharts();
    }

    // View hook, under the three names the screens use.
    public void initViews() {
    }

    public void setupViews() {
    }

    public void setupCharts() {
    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
    }

    // Called when the permission asked for through permissionDialog was granted: runs the action that waited.
    public void onPermissionGranted() {
        runWaitingAction();
    }

    // Unlock request for a locked action, under the names the screens use. The action waits in the ViewModel;
    // the reward ad that would unlock it never loads, so the screen goes on with it as without an ad.
    public void runAction(int action) {
        runWaitingAction();
    }

    public void unlock(int action) {
        runAction(action);
    }

    public void requestPermission(int action) {
        runAction(action);
    }

    public void showPrompt(int action) {
        runAction(action);
    }

    public void openFeature(int action) {
        runAction(action);
    }

    public void requestUnlock(int action) {
        runAction(action);
    }

    public void requestAction(int action) {
        runAction(action);
    }

    public void requestNotificationPermission(int action) {
        runAction(action);
    }

    // Start of a reward ad for a category (the category enum differs per screen), under the names the screens use:
    // the request is logged as an ad event with its category, source and mode; the ad's reward callback unlocks the
    // category and its closed callback runs the waiting action.
    public void trackCategory(Object category, int source, int mode) {
        EventLogger.logSourceEvent(category, source, mode, EventSource.AD);
    }

    public void showCategory(Object category, int source, int mode) {
        trackCategory(category, source, mode);
    }

    public void prepareUnlock(Object category, int source, int mode) {
        trackCategory(category, source, mode);
    }

    public void trackAction(Object category, int source, int mode) {
        trackCategory(category, source, mode);
    }

    public void startSelection(Object category, int source, int mode) {
        trackCategory(category, source, mode);
    }

    public void openCategory(Object category, int source, int mode) {
        trackCategory(category, source, mode);
    }

    public void loadData(Object category, int source, int mode) {
        trackCategory(category, source, mode);
    }

    // An ad closed, failed or changed state, under the names the ad callbacks use: the waiting action goes on.
    public void reload() {
        runWaitingAction();
    }

    public void refreshState() {
        runWaitingAction();
    }

    public void updateAdState() {
        runWaitingAction();
    }

    public void refreshAdState() {
        runWaitingAction();
    }

    public void proceed() {
        runWaitingAction();
    }

    public void onAdLoadFailed() {
        runWaitingAction();
    }

    private void runWaitingAction() {
        if (!isAdded()) {
            return;
        }
        onRetry();
        onAddRecord();
        onNoDataAction();
        onStateChanged();
        onUiStateChanged();
        runPendingAction();
    }

    // The waiting action, under the names the screens use.
    public void onRetry() {
    }

    public void onAddRecord() {
    }

    public void onNoDataAction() {
    }

    public void onStateChanged() {
    }

    public void onUiStateChanged() {
    }

    public void runPendingAction() {
    }

    private void navigate(NavigationEvent event) {
        if (event == null) {
            return;
        }
        if (event.cls != null) {
            Intent intent = event.intent != null ? new Intent(event.intent) : new Intent();
            intent.setClass(requireContext(), event.cls);
            startActivity(intent);
        }
        if (event.result != null) {
            requireActivity().setResult(event.result.getResultCode(), event.result.getData());
        }
        if (event.finish) {
            requireActivity().finish();
        }
    }
}
