// Stand-in for androidx.databinding.ViewDataBinding (data binding runtime, not served by any registry here).
// Written from the generated bindings' calls: maps a layout's views by "binding_N" tag and by id, keeps the
// binding on its root, re-binds on the main looper, and observes the LiveData a binding registers.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

public abstract class ViewDataBinding implements Observable {

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    protected final DataBindingComponent mBindingComponent;
    private LiveDataListener[] localFieldObservers;
    private final ArrayList<OnPropertyChangedCallback> callbacks = new ArrayList<>();
    private LifecycleOwner lifecycleOwner;
    private boolean pendingRebind;
    private boolean isExecutingPendingBindings;

    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        this(bindingComponent, root, localFieldCount);
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = (DataBindingComponent) bindingComponent;
        this.mRoot = root;
        this.localFieldObservers = new LiveDataListener[localFieldCount];
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    // Called when a registered LiveData (local field) changes; true asks for a re-bind.
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return z86gt(localFieldId, fieldId, object);
    }

    // The other spelling of onFieldChange used by part of the generated bindings.
    protected boolean z86gt(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public void executePendingBindings() {
        if (isExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        isExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            isExecutingPendingBindings = false;
        }
    }

    protected void requestRebind() {
        if (lifecycleOwner != null && !isLifecycleActive()) {
            // Bound again when the owner starts (see OnStartListener).
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // Re-binds are posted to a Handler on the main looper, whereas the library schedules them
        // as a Choreographer frame callback where that is available.
        MAIN.post(rebindRunnable);
    }

    private boolean isLifecycleActive() {
        return lifecycleOwner != null
                && lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(startListener);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(startListener);
        }
        for (LiveDataListener listener : localFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(owner);
            }
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    private final androidx.lifecycle.LifecycleEventObserver startListener = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };

    // Observes the LiveData in local field slot localFieldId (dropping what the slot observed before).
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        // In the library the slot array keeps the size it was given at construction, so an
        // out-of-range slot throws there instead of growing as it does here.
        if (localFieldId >= localFieldObservers.length) {
            // A base binding that declared fewer local fields than its layout registers.
            localFieldObservers = java.util.Arrays.copyOf(localFieldObservers, localFieldId + 1);
        }
        LiveDataListener current = localFieldObservers[localFieldId];
        if (current != null) {
            if (current.target == observable) {
                return false;
            }
            current.unregister();
            localFieldObservers[localFieldId] = null;
        }
        if (observable == null) {
            return true;
        }
        LiveDataListener listener = new LiveDataListener(localFieldId);
        localFieldObservers[localFieldId] = listener;
        listener.setTarget(observable);
        return true;
    }

    public void unbind() {
        for (int i = 0; i < localFieldObservers.length; i++) {
            if (localFieldObservers[i] != null) {
                localFieldObservers[i].unregister();
                localFieldObservers[i] = null;
            }
        }
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    // Observable (the real class extends BaseObservable).
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object tag = view.getTag(com.taldaren.heartratepro.manage.R.id.i4);
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    // Collects the layout's views: [0] is the root, a "binding_N" tag goes to [N], a view whose id is in
    // viewsWithIds goes to the mapped index. Views of an already bound (included) layout are not entered.
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        if (numBindings > 0) {
            bindings[0] = root;
        }
        // The includes argument is never read, so no bindings are created here for included
        // layouts, which the library builds from it.
        mapViews(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            try {
                int index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
                if (index < bindings.length && bindings[index] == null) {
                    bindings[index] = view;
                }
            } catch (NumberFormatException ignored) {
                // not a binding tag
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    // Only ever passed as null by the generated code.
    protected static class IncludedLayouts {
    }

    /**
     * As an inner class this listener holds the binding strongly, while the library's listeners
     * reach the binding only through weak references.
     */
    private final class LiveDataListener implements Observer<Object> {
        final int localFieldId;
        LiveData<?> target;
        private LifecycleOwner observingOwner;

        LiveDataListener(int localFieldId) {
            this.localFieldId = localFieldId;
        }

        @SuppressWarnings("unchecked")
        void setTarget(LiveData<?> liveData) {
            target = liveData;
            observingOwner = lifecycleOwner;
            // With no lifecycle owner this stub observes the LiveData forever, whereas the library
            // observes it only once an owner has been set.
            if (observingOwner != null) {
                ((LiveData<Object>) liveData).observe(observingOwner, this);
            } else {
                ((LiveData<Object>) liveData).observeForever(this);
            }
        }

        void setLifecycleOwner(LifecycleOwner owner) {
            LiveData<?> liveData = target;
            if (liveData == null || owner == observingOwner) {
                return;
            }
            liveData.removeObserver(this);
            setTarget(liveData);
        }

        void unregister() {
            if (target != null) {
                target.removeObserver(this);
            }
            target = null;
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(localFieldId, target, 0);
        }
    }
}
