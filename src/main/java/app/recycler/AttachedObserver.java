package app.recycler;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

// Follows a view model's list while the list view that shows it is attached to a window: the view model outlives the
// views its adapters are built for, so an adapter of a view that is gone must not stay observing.
public final class AttachedObserver<T> implements View.OnAttachStateChangeListener {
    public final LiveData<T> source;
    public final Observer<T> observer;

    public AttachedObserver(LiveData<T> source, Observer<T> observer) {
        this.source = source;
        this.observer = observer;
    }

    public void attach(View view) {
        view.addOnAttachStateChangeListener(this);
        if (view.isAttachedToWindow()) {
            this.source.observeForever(this.observer);
        }
    }

    public void detach(View view) {
        view.removeOnAttachStateChangeListener(this);
        this.source.removeObserver(this.observer);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        this.source.observeForever(this.observer);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        this.source.removeObserver(this.observer);
    }
}
