/*
 * Holds one LiveData counter, reached through Holder.getInstance(). Each refresh() raises the
 * counter by one, so that its observers are notified.
 */
package events;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

// App-wide notice that the shown settings (the language) changed: screens that observe refreshCount redraw.
public final class AppEvents {
    public static final Companion Companion = new Companion();
    private static final AppEvents INSTANCE = new AppEvents();

    public final MutableLiveData<Integer> refreshCount = new MutableLiveData<>(0);

    public final void refresh() {
        Integer count = refreshCount.getValue();
        // The counter starts at 0, so the first refresh sets 1, and a null value also yields 1.
        int next = count == null ? 1 : count + 1;
        // setValue is only allowed on the main thread; from other threads postValue queues the
        // change for the main thread instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            refreshCount.setValue(next);
        } else {
            refreshCount.postValue(next);
        }
    }

    public static final class Companion {
    }

    public static final class Holder {
        private Holder() {
        }

        public static AppEvents getInstance() {
            return INSTANCE;
        }
    }
}
