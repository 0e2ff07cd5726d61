package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

// Base of the data-bound dialogs, under six names (app.base.BaseDialogFragment, app.base.BindingDialogFragment,
// app.base.BindingFragment, Launchers.BaseFragment, Launchers.BaseBindingFragment, base.ResizeRunnable; the
// other five extend this one). Inflates the layout into its binding, then calls the view hook (each family
// overrides the one it names) and, once the dialog window exists, the window hook.
public abstract class BaseDialogFragment<B extends ViewDataBinding> extends DialogFragment {
    public final int layoutId;
    public B binding;

    public BaseDialogFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    public B getBinding() {
        return this.binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, this.layoutId, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        onViewCreated();
        initViews();
        bindView();
        setupViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        setupDialogWindow();
        setupWindow();
        applyWindowLayout();
        configureWindow();
        configureDialog();
    }

    // View hook, one name per family.
    public void onViewCreated() {
    }

    public void initViews() {
    }

    public void bindView() {
    }

    public void setupViews() {
    }

    // Window hook, one name per family (app.base.BindingFragment has none).
    public void setupDialogWindow() {
    }

    public void setupWindow() {
    }

    public void applyWindowLayout() {
    }

    public void configureWindow() {
    }

    public void configureDialog() {
    }
}
