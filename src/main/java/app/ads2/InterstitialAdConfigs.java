package app.ads2;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.InterstitialAdApi;

/**
 * Builds load and show configuration builders for interstitial ads.
 */
public final class InterstitialAdConfigs
{

	/**
	 * Creates a load config builder for the given interstitial ad API.
	 */
	public static Ad.LoadConfigBuilder loadConfig( InterstitialAdApi api )
	{
		return api.buildLoadAdConfig_2();
	}

	/**
	 * Creates a show config builder for the given interstitial ad API.
	 */
	public static FullScreenAd.ShowConfigBuilder showConfig( InterstitialAdApi api )
	{
		return api.buildShowAdConfig_2();
	}
}
