package app.ads2;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedVideoAdApi;

/**
 * Builds load and show configuration builders for rewarded video ads.
 */
public final class RewardedVideoAdConfigs
{

	/**
	 * Creates a load config builder for the given rewarded video ad API.
	 */
	public static Ad.LoadConfigBuilder loadConfig( RewardedVideoAdApi api )
	{
		return api.buildLoadAdConfig_2();
	}

	/**
	 * Creates a show config builder for the given rewarded video ad API.
	 */
	public static FullScreenAd.ShowConfigBuilder showConfig( RewardedVideoAdApi api )
	{
		return api.buildShowAdConfig_2();
	}
}
