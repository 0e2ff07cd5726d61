/*
 * Holds one LiveData string, messageData, with no initial value.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class StringStateViewModel extends base.ActivityLauncher {
    public MutableLiveData<String> messageData = new MutableLiveData<>();
}
