package lambdas;

import android.app.Activity;

import app.viewmodel.ConsentUpdateListener;
import app.viewmodel.LaunchViewModel;
import consent.Callbacks;
import consent.ConsentForm;
import consent.ConsentInfo;

// Listener lambdas merged into one class; the index picks the body. 11: consent info updated -> show the consent form if required.
public final class IndexedCallback implements Callbacks.InfoUpdateSuccessListener {
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;

    public IndexedCallback(int index, Object first, Object second, Object third) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        if (index == 11) {
            ConsentForm.loadAndShowConsentFormIfRequired((Activity) second,
                    new ConsentUpdateListener((LaunchViewModel) first, (ConsentInfo) third));
        }
    }
}
