/*
 * Hands a blood pressure record to the metrics model's addSample, then stores the upload time in a
 * preference. It then posts a blood pressure event on the default EventBus and calls initAlarm on
 * the shared alarm controller. A static table of two delegated property references is built once
 * at class load, and upload reads slot 0 of it.
 */
package app.room.member;


import app.data.MetricsModel;

import app.events.MessageEvent;

import app.core.Preference;

import app.cache.model.BloodPressureRecord;

import reflect.KProperty;

import reflection.DelegatedPropertyReference;

import reflection.ReflectCache;

import chart.AlarmController;

import app.core.AppContext;


import FunctionIds.RateCategory;
import org.greenrobot.eventbus.EventBus;

import app.db.util.CommonUtils;

public final class AlertRecordSyncer {
    public static final KProperty<Object>[] $$delegatedProperties;
    public final MetricsModel repo;
    public final MetricsModel dao;

    // Rounds to the nearest int, halves away from zero.
    public static int roundToInt(float value) {
        float scale;
        float scaled;
        // Scaling by ten and adding or subtracting five is the same as adding ±0.5 before the cast
        // truncates toward zero. For example, 2.5 gives (25+5)/10 = 3, 2.4 gives 29/10 = 2.9 and
        // so 2, and -2.5 gives -30/10 = -3.
        if (value > 0.0F) {
            scale = 10;
            scaled = value * scale + 5;
        } else {
            // Zero and NaN both fail the sign tests and return 0.
            if (!(value < 0.0F)) {
                return 0;
            }
            scale = 10;
            scaled = value * scale - 5;
        }
        return (int) (scaled / scale);
    }

    public final void upload(BloodPressureRecord bloodPressureRecord) {
        this.repo.addSample(bloodPressureRecord);
        Preference preference = Preference.create(AppContext.INSTANCE, CommonUtils.decodeConstant(""), Long.MIN_VALUE);
        long currentTimeMillis = System.currentTimeMillis();
        KProperty<Object> property = $$delegatedProperties[0];
        // The stored value is the wall-clock time in milliseconds, taken just above and after the
        // record was handed to the model.
        preference.set(currentTimeMillis);
        EventBus.getDefault().post(new MessageEvent(RateCategory.BLOOD_PRESSURE, 1));
        AlarmController.AlarmControllerHolder.getInstance().initAlarm();
    }

    public AlertRecordSyncer(MetricsModel rateDetailViewModel) {
        this.repo = rateDetailViewModel;
        this.dao = rateDetailViewModel;
    }

    static {
        KProperty[] properties = new KProperty[2];
        DelegatedPropertyReference reference = new DelegatedPropertyReference(AlertRecordSyncer.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        ReflectCache.instance.getClass();
        properties[0] = reference;
        properties[1] = new DelegatedPropertyReference(AlertRecordSyncer.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""));
        $$delegatedProperties = properties;
    }
}
