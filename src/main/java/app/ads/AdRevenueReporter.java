/*
 * Turns each paid ad event into revenue reports. onPaidEvent converts the AdValue micros to
 * currency units, stores a RevenueRecord through the app's ReferrerTracker and reports the single
 * amount via logPaidEvent. It then adds the micros to a running total kept in a preference; once
 * that total reaches 0.01 units it is reported as its own event and the stored total returns to
 * zero, so small payments are also reported in batches. logPaidEvent builds one Bundle for the
 * Firebase Analytics event and another for the app-events logger, and tags every amount with the
 * fixed currency constant rather than the AdValue's own code.
 */
package app.ads;

import model.Item;

import reflection.PropertyReference;

import android.app.Application;
import android.os.Bundle;

import reporting.ReportGate;

import properties.PropertyInfo;

import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.BigDecimal;
import java.util.Currency;

import tracking.AdEventKind;
import tracking.AdEventSource;
import tracking.RevenueRecord;

import app.db.util.CommonUtils;

import app.referrer.ReferrerTracker;

import app.prefs.PreferenceProperty;

import application.App;

import strings.StringBuilders;

import crashshield.CrashGuard;

public final class AdRevenueReporter {
    public static final String currency = CommonUtils.decodeConstant("");
    /**
     * Holds the single PropertyReference that the static block creates with this class as its
     * owner.
     */
    public static final PropertyInfo<Object>[] propertyRefs;
    public static final AdRevenueReporter instance;
    /**
     * Persisted running total of micros, created with 0L as its initial value and rewritten on
     * every onPaidEvent call.
     */
    public static final PreferenceProperty accumulatedMicros$delegate;

    static {
        PropertyInfo[] properties = new PropertyInfo[1];
        Class<AdRevenueReporter> owner = AdRevenueReporter.class;
        String propertyName = CommonUtils.decodeConstant("");
        String propertySignature = CommonUtils.decodeConstant("");
        PropertyReference reference = new PropertyReference(owner, propertyName, propertySignature);
        properties[0] = reference;
        propertyRefs = properties;
        instance = new AdRevenueReporter();
        Long initialMicros = 0L;
        String preferenceKey = CommonUtils.decodeConstant("");
        accumulatedMicros$delegate = new PreferenceProperty<>(preferenceKey, initialMicros);
    }

    /** Reports a revenue value to Firebase and Facebook; failures are swallowed. */
    public static void logPaidEvent(double value, Item item, String eventName) {
        try {
            CommonUtils.decodeConstant("");
            CommonUtils.decodeConstant("");
            CommonUtils.decodeConstant("");
            FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(App.Companion.getInstance().getApplication());
            Bundle eventBundle = new Bundle();
            eventBundle.putDouble(CommonUtils.decodeConstant(""), value);
            String paramCurrency = CommonUtils.decodeConstant("");
            String currencyCode = currency;
            eventBundle.putString(paramCurrency, currencyCode);
            firebase.KdKdW(eventBundle, eventName);

            Bundle adRevenueBundle = new Bundle();
            adRevenueBundle.putString(CommonUtils.decodeConstant(""), currencyCode);
            String adUnitKey = CommonUtils.decodeConstant("");
            // The label is the constant prefix followed by item.type, an underscore and item.slot;
            // for example type "banner" and slot 2 give the prefix plus "banner_2".
            adRevenueBundle.putString(adUnitKey,
                    StringBuilders.create(CommonUtils.decodeConstant("")).append(item.type).append('_')
                    .append(item.slot).toString());
            adRevenueBundle.putString(CommonUtils.decodeConstant(""), item.adUnitId);
            adRevenueBundle.putInt(CommonUtils.decodeConstant(""), 1);

            Application application = App.Companion.getInstance().getApplication();
            com.facebook.appevents.yiYik_2 logger = new com.facebook.appevents.yiYik_2(application, null);
            logger.yr(eventName, value, adRevenueBundle);
            BigDecimal bigDecimalValue = BigDecimal.valueOf(value);
            // Currency.getInstance throws for null or for a code that is not a known ISO 4217
            // code; that exception reaches the outer catch after logger.yr has already run, so
            // only the later logger call is skipped.
            Currency currencyObj = Currency.getInstance(currencyCode);

            // The last logger call runs only when CrashGuard.isCrashing returns false for this
            // logger, and any Throwable from it, including one from ReportGate.check, goes to
            // CrashGuard.handleThrowable instead of the outer catch.
            if (!CrashGuard.isCrashing(logger)) {
                try {
                    ReportGate.check();
                    logger.yiYik(bigDecimalValue, currencyObj, adRevenueBundle, false);
                } catch (Throwable th) {
                    CrashGuard.handleThrowable(logger, th);
                }
            }
        } catch (Exception e) {
            CommonUtils.decodeConstant("");
            e.toString();
            CommonUtils.decodeConstant("");
        }
    }

    /**
     * Stores the paid event, reports it, and reports the accumulated micros once they reach 0.01.
     */
    public static void onPaidEvent(Item item, AdValue adValue) {
        // Micros become currency units by dividing by one million, so 2,500 micros give 0.0025.
        double value = adValue.getValueMicros() / 1E06;
        CommonUtils.decodeConstant("");
        CommonUtils.decodeConstant("");

        ReferrerTracker tracker = App.Companion.getInstance().tracker;
        String currencyCode = adValue.getCurrencyCode();

        long currentTime = System.currentTimeMillis();
        // The record key joins type, slot and ad unit id with no separator between them.
        RevenueRecord record = new RevenueRecord(currentTime, item.type + "" + item.slot + "" + item.adUnitId,
                AdEventKind.AD.value, AdEventSource.REVENUE.value);
        record.eventId = item.slot + currentTime;
        record.adUnitId = item.adUnitId;
        record.currency = currencyCode;
        record.revenue = value;
        tracker.recordRevenue(record);

        // The single payment is reported before it is added to the total, so a payment that lifts
        // the total past the threshold is counted both here and in the batch report.
        logPaidEvent(value, item, CommonUtils.decodeConstant(""));

        PreferenceProperty accumOwner = accumulatedMicros$delegate;
        long accumulated = ((Number) accumOwner.getValue()).longValue();
        // The sum stays in whole micros and is divided only for the comparison: 8,000 stored plus
        // 2,500 new gives 10,500 micros, or 0.0105, which passes the 0.01 check.
        long newMicros = adValue.getValueMicros() + accumulated;
        double periodMidRevenue = newMicros / 1E06;
        CommonUtils.decodeConstant("");
        CommonUtils.decodeConstant("");

        if (periodMidRevenue >= 0.01) {
            logPaidEvent(periodMidRevenue, item, CommonUtils.decodeConstant(""));
            // After a batch report the total restarts at zero; below the threshold the new sum,
            // for example 6,000 micros, is stored and carried into the next call.
            newMicros = 0L;
        }

        accumOwner.setValue(newMicros, accumOwner.preferences);
    }
}
