/*
 * Receives the Play Install Referrer callback started by ReferrerController.initReferrer. After a
 * successful setup it stores the install referrer string in the controller's installReferrer
 * preference, but only when none is stored yet, and then calls sendReferrerToServer. Once the
 * result has been read, the client passed in is ended, whether the read succeeded or threw.
 */
package app.referrer;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import prefs.PreferenceProperty;

import propertyapi.PropertyHandle;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient referrerClient;
    public final ReferrerController controller;


    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public final void onInstallReferrerSetupFinished(int i) {
        // Zero is the library's OK response; any other code returns without reading a referrer.
        if (i != 0) {
            return;
        }
        try {
            InstallReferrerClient installReferrerClient = this.referrerClient;
            ReferrerDetails installReferrer = installReferrerClient.getInstallReferrer();
            String installReferrer2 = installReferrer.getInstallReferrer();
            // A null or empty referrer is not stored, so installReferrer stays empty and a later
            // run asks again.
            if (!(installReferrer2 == null || installReferrer2.length() <= 0)) {
                ReferrerController referrerController = this.controller;
                PropertyHandle<Object> kProperty = ReferrerController.properties[2];
                // Only store the referrer once
                if (((String) referrerController.installReferrer.get()).length() == 0) {
                    ReferrerController referrerController2 = this.controller;
                    String referrerUrl = installReferrer.getInstallReferrer();
                    PreferenceProperty preferenceProperty = referrerController2.installReferrer;
                    PropertyHandle<Object> kProperty2 = ReferrerController.properties[2];
                    preferenceProperty.set(referrerUrl, preferenceProperty.defaultValue);
                    // Called after storing so that the upload reads the new value from
                    // installReferrer.
                    this.controller.sendReferrerToServer();
                }
            }
            this.referrerClient.endConnection();
        } catch (Exception ex) {
            ex.printStackTrace();
            this.referrerClient.endConnection();
        }
    }

    public InstallReferrerListener(InstallReferrerClient installReferrerClient, ReferrerController referrerController) {
        this.referrerClient = installReferrerClient;
        this.controller = referrerController;
    }
}
