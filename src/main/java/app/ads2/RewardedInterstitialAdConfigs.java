package app.ads2;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedInterstitialAdApi;

/**
 * Builds load and show configuration builders for rewarded interstitial ads.
 */
public final class RewardedInterstitialAdConfigs
{

	/**
	 * Creates a load config builder for the given rewarded interstitial ad API.
	 */
	public static Ad.LoadConfigBuilder loadConfig( RewardedInterstitialAdApi api )
	{
		return api.buildLoadAdConfig_2();
	}

	/**
	 * Creates a show config builder for the given rewarded interstitial ad API.
	 */
	public static FullScreenAd.ShowConfigBuilder showConfig( RewardedInterstitialAdApi api )
	{
		return api.buildShowAdConfig_2();
	}
}
