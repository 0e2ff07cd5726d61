/*
 * Binds an edit text two ways to the messageData LiveData of a StringStateViewModel and sends the
 * entered text when the submit button is clicked. Typing runs textWatcher, which writes the text
 * into messageData. The observed LiveData then reports the change through z86gt, and
 * executeBindings reads the value back into the field. A click with no text shows a toast;
 * otherwise the text goes out in a SessionRequest and the screen is finished.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldaren.heartratepro.manage.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickListener;
import app.data.DataManager;
import base.ActivityLauncher;
import app.repository.AnalyticsService;
import app.referrer.LoggingEventSink;
import app.upload.SessionRequest;
import app.result.SendResult;
import app.core.AppContext;
import app.viewmodel.StringStateViewModel;

public final class EditButtonBinding extends AbstractEditButtonBinding implements ClickListener.Callback {
    @Nullable
    public static final SparseIntArray idMap = new SparseIntArray();
    // bit 1: message live data, bit 2: view model, bit 4: full rebind
    public long dirtyFlags;
    @Nullable
    public final ClickListener clickListener;
    public InverseBindingListener textWatcher;

    static {
        idMap.put(R.id.a5z, 3);
    }


    public EditButtonBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Four slots: the root, the edit text, the button and, through idMap, the text view in
        // slot 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, idMap));
    }

    private EditButtonBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, (AppCompatButton) bindings[2], (AppCompatEditText) bindings[1], (AppCompatTextView) bindings[3]);
        // This listener is the reverse half of the two-way binding, carrying the user's edits from
        // the view into the view model.
        this.textWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean viewModelNotNull = false;
                String textString = ((TextView) EditButtonBinding.this.inputText).getText().toString();
                StringStateViewModel stringStateViewModel = EditButtonBinding.this.viewModel;
                if (stringStateViewModel != null) {
                    viewModelNotNull = true;
                }
                // With no view model, or no LiveData on it, the edit is dropped. LiveData.setValue
                // must run on the main thread, which is where text-change callbacks are delivered.
                if (viewModelNotNull) {
                    MutableLiveData<String> data = stringStateViewModel.messageData;
                    if (data != null) {
                        data.setValue(textString);
                    }
                }
            }
        };
        this.dirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.inputText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.i4, this);
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StringStateViewModel stringStateViewModel = this.viewModel;
        String str2 = null;
        // Mask 7 covers a new LiveData value, a new view model and a full rebind; any one of them
        // re-reads messageData.
        long j2 = j & 7;
        if (j2 != 0) {
            LiveData data = null;
            if (stringStateViewModel != null) {
                data = stringStateViewModel.messageData;
            }
            // Registers the LiveData as observed field 0, replacing any earlier one, so its later
            // changes come back through z86gt.
            updateLiveDataRegistration(0, data);
            if (data != null) {
                str2 = (String) data.getValue();
            }
        }
        // The click listener and text watcher are installed only on a full rebind, so they are not
        // added again on each text change.
        if ((j & 4) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputText, this.textWatcher);
        }
        if ((j & 7) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // the value the watcher just wrote does not reset the cursor or loop back.
            TextViewBindingAdapter.setText(this.inputText, str2);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Only variable id 4 is accepted. Example: setVariable(4, vm) ORs in 2, so the next pass
        // sees 2 & 7 != 0, observes vm's messageData and shows its value.
        if (4 != variableId) {
            return false;
        }
        this.viewModel = (StringStateViewModel) object;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        this.requestRebind();
        return true;
    }

    @Override
    public final boolean z86gt(int localFieldId, int fieldId, Object object) {
        // Only observed field 0 with field id 0 is handled: it sets bit 1 and returns true. Every
        // other combination returns false.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData data = (MutableLiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void handleClick(int i) {
        StringStateViewModel stringStateViewModel = this.viewModel;
        boolean z = true;
        if ((stringStateViewModel != null ? 1 : 0) != 0) {
            String str = stringStateViewModel.messageData.getValue();
            // A null or empty value keeps z true; text made only of spaces counts as non-empty and
            // is sent.
            if (str != null && str.length() != 0) {
                z = false;
            }
            if (z) {
                // Duration 0 is Toast.LENGTH_SHORT, and the screen stays open for another try.
                Toast.makeText(AppContext.getAppContext(), R.string.ih, 0).show();
            } else {
                AnalyticsService analyticsService = DataManager.Companion.getInstance().analyticsService;
                SendResult sendResult = new SendResult();
                // The request is only enqueued, and the screen is finished right away without
                // waiting for the outcome delivered to LoggingEventSink.
                new SessionRequest(analyticsService.apiClient, str).enqueue(new LoggingEventSink(analyticsService, sendResult));
                ActivityLauncher.finish(stringStateViewModel);
            }
        }
    }
}
