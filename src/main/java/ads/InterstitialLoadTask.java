/*
 * Connects an interstitial load to a mediation adapter. QG builds a request carrying the ad string
 * and asks PAGInterstitialAd to load it for the placement id. The listener reports back through
 * adapter.callback. On success, the onSuccess return value is stored in adapter.loadedResult and
 * the loaded ad in adapter.interstitialAd. SDK load errors and errors passed to KdKdW both go to
 * the callback's onFailure.
 */
package ads;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.google.android.gms.ads.AdError;

import errors.AdErrorFactory;

public final class InterstitialLoadTask implements com.google.ads.mediation.pangle.KdKdW_2.KdKdW_3 {
    public final ResizeRunnable adapter;
    public final String adString;
    public final String placementId;

    public InterstitialLoadTask(ResizeRunnable adapter, String adString, String placementId) {
        this.adapter = adapter;
        this.adString = adString;
        this.placementId = placementId;
    }
    
    @Override
    public void QG() {
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        request.setAdString(this.adString);

        PAGInterstitialAd.loadAd(this.placementId, request, new PAGInterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(PAGInterstitialAd ad) {
                adapter.loadedResult = adapter.callback.onSuccess(adapter);
                adapter.interstitialAd = ad;
            }

            @Override
            public void onError(int code, String message) {
                // The SDK's numeric code and message are wrapped in an AdError, so onFailure
                // receives the same type here as it does from KdKdW.
                AdError createSdkError = AdErrorFactory.create(code, message);
                createSdkError.toString();
                adapter.callback.onFailure(createSdkError);
            }
        });
    }
    
    /**
     * Failure entry for errors raised before any request is made. It forwards the error unchanged
     * to the adapter's callback.
     */
    @Override
    public void KdKdW(@NonNull AdError adError) {
        adError.toString();
        adapter.callback.onFailure(adError);
    }
}
