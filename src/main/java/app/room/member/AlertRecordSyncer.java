package app.room.member;

import org.greenrobot.eventbus.EventBus;

import app.data.MetricsModel;

import app.events.MessageEvent;

import app.core.Preference;

import app.cache.model.BloodPressureRecord;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.jvm.internal.Reflection;

import chart.AlarmController;

import app.core.AppContext;


import FunctionIds.RateCategory;

import app.db.util.CommonUtils;

public final class AlertRecordSyncer {
    public static final KProperty<Object>[] $$delegatedProperties;
    public final MetricsModel repo;

    // Rounds to the nearest int, halves away from zero.
    public static int roundToInt(float value) {
        float scale;
        float scaled;
        if (value > 0.0F) {
            scale = 10;
            scaled = value * scale + 5;
        } else {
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
        preference.set(currentTimeMillis);
        EventBus.getDefault().post(new MessageEvent(RateCategory.BLOOD_PRESSURE, 1));
        AlarmController.AlarmControllerHolder.getInstance().initAlarm();
    }

    public AlertRecordSyncer(MetricsModel rateDetailViewModel) {
        this.repo = rateDetailViewModel;
    }

    static {
        KProperty[] properties = new KProperty[2];
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(AlertRecordSyncer.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0);
        Reflection.mutableProperty1(reference);
        properties[0] = reference;
        properties[1] = new MutablePropertyReference1Impl(AlertRecordSyncer.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0);
        $$delegatedProperties = properties;
    }
}
