/*
 * Reports the device's current connection. getNetworkType2 asks ConnectivityManager for the active
 * network and, for mobile links, TelephonyManager for the radio type, mapping the result to
 * NetworkType; nameOf turns that enum into a decoded display name, and getNetworkTypeName chains
 * the two. isNetworkAvailable makes the same active-network check on its own and answers yes or
 * no.
 */
package com.ralnevan.insight.util;

import static app.db.util.CommonUtils.decodeConstant;

import com.ralnevan.insight.net.state.NetworkType;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public final class NetworkUtils {
    /**
     * NONE and any unlisted value keep the empty string; a null type makes the enum switch throw
     * NullPointerException, which is caught, so the result is empty too.
     */
    public static String nameOf(NetworkType type) {
        String networkType = "";
        try {
            switch (type) {
                case WIFI:
                    networkType = decodeConstant("");
                    break;
                case MOBILE_2G:
                    networkType = decodeConstant("");
                    break;
                case MOBILE_3G:
                    networkType = decodeConstant("");
                    break;
                case MOBILE_4G:
                    networkType = decodeConstant("");
                    break;
                case UNKNOWN:
                    networkType = decodeConstant("");
                    break;
                case MOBILE_5G:
                    networkType = decodeConstant("");
                    break;
                case NONE:
                    break;
            }
        } catch (Exception e) {
            //ignore.
        }
        return networkType;
    }

    public static String getNetworkTypeName(Context context) {
        return nameOf(getNetworkType2(context));
    }

    // Returns true if there is an active network and it is available.
    public static boolean isNetworkAvailable(Context context) {
        // Any exception, including a null context or a service of the wrong type, yields false.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(decodeConstant(""));
            if (cm == null) {
                return false;
            }
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isAvailable();
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Never throws: NONE when there is no connectivity service or no available active network,
     * UNKNOWN for other link types and for any Throwable, such as a null TelephonyManager.
     */
    private static NetworkType getNetworkType2(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(decodeConstant(""));
            if (cm == null) {
                return NetworkType.NONE;
            }
            NetworkInfo net = cm.getActiveNetworkInfo();
            if (net == null || !net.isAvailable()) {
                return NetworkType.NONE;
            }
            int nType = net.getType();
            // Only wifi and mobile links are refined; other types, such as ethernet, reach the
            // final return and give UNKNOWN.
            if (ConnectivityManager.TYPE_WIFI == nType) {
                return NetworkType.WIFI;
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                TelephonyManager manager = (TelephonyManager) context.getSystemService(decodeConstant(""));
                // Radio types map to MOBILE_5G, MOBILE_3G, MOBILE_4G or UNKNOWN; types not listed,
                // such as GPRS or EDGE, fall to default, so this method never returns MOBILE_2G.
                switch (manager.getNetworkType()) {
                    case 20:
                        return NetworkType.MOBILE_5G;
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        return NetworkType.MOBILE_3G;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return NetworkType.MOBILE_4G;
                    case 16:
                    case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    default:
                        return NetworkType.UNKNOWN;
                }
            }
            return NetworkType.UNKNOWN;
        } catch (Throwable e) {
            return NetworkType.UNKNOWN;
        }
    }
}
