/*
 * Handles the outcome of a consent information update for a LaunchViewModel. A non-null
 * ConsentError logs an event on the MAIN channel, with the error message stored under KEY_MESSAGE.
 * A null error logs an event with no parameters and queries whether the ConsentInfo allows ad
 * requests. Both paths end with viewModel.reportElapsedTime(), so each callback reports once. The
 * branches are joined through the result variable instead of an else.
 */
package app.viewmodel;

import consent.Callbacks;
import consent.ConsentError;
import consent.ConsentInfo;
import app.db.util.CommonUtils;
import app.analytics.ChannelId;
import app.analytics.EventAction;
import app.analytics.EventLogger;
import app.units.UnitType;

import java.util.LinkedHashMap;

public final class ConsentUpdateListener implements Callbacks.InfoUpdateCallback {
    public final LaunchViewModel viewModel;
    public final ConsentInfo consentInfo;

    @Override
    public final void onConsentUpdate(ConsentError error) {
        LaunchViewModel viewModel = this.viewModel;
        ConsentInfo consentInfo = this.consentInfo;
        // Set to UnitType.INSTANCE only when the error branch ran, so a null value below means the
        // update had no error.
        UnitType result;
        if (error != null) {
            String tag = viewModel.analyticsTag;
            CommonUtils.decodeConstant("");
            CommonUtils.decodeConstant("");

            EventLogger logger = EventLogger.instance;
            String category = CommonUtils.decodeConstant("");
            ChannelId channel = ChannelId.MAIN;
            EventAction action = EventAction.EVENT;

            String message = error.message;
            logger.getClass();
            // The map carries a single entry, the error's message.
            LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
            map.put(EventLogger.KEY_MESSAGE, message);
            EventLogger.log(channel, action, category, map);

            // Elapsed time is reported on failure as well, so the timing does not depend on a
            // successful update.
            viewModel.reportElapsedTime();
            result = UnitType.INSTANCE;
        } else {
            result = null;
        }
        // Equivalent to error == null, because the error branch always sets result.
        if (result == null) {
            String tag = viewModel.analyticsTag;
            CommonUtils.decodeConstant("");

            EventLogger logger = EventLogger.instance;
            String category = CommonUtils.decodeConstant("");
            ChannelId channel = ChannelId.MAIN;
            EventAction action = EventAction.EVENT;
            logger.getClass();
            // The success event passes null instead of a parameter map.
            EventLogger.log(channel, action, category, null);

            if (consentInfo.canRequestAds()) {
                CommonUtils.decodeConstant("");
            } else {
                CommonUtils.decodeConstant("");
            }
            viewModel.reportElapsedTime();
        }
    }

    /**
     * consentInfo is read only on the success path, while viewModel is used on both paths.
     */
    public ConsentUpdateListener(LaunchViewModel viewModel, ConsentInfo consentInfo) {
        this.viewModel = viewModel;
        this.consentInfo = consentInfo;
    }
}
