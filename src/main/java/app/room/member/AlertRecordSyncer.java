package app.room.member;

import bus.AppEventBus;

import app.data.MetricsModel;

import event.Event;

import prefs.ColumnNames;

import app.cache.model.BloodPressureRecord;

import reflect.KProperty;

import reflection.DelegatedPropertyReference;

import reflection.ReflectCache;

import reminder.Reminder;

import session.AppContext;

import session.LongPreference;

import types.RateCategory;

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
        LongPreference preference = ColumnNames.preference(AppContext.Companion, CommonUtils.decodeConstant(""), Long.MIN_VALUE);
        long currentTimeMillis = System.currentTimeMillis();
        KProperty<Object> property = $$delegatedProperties[0];
        preference.putLong(currentTimeMillis);
        AppEventBus.getInstance().post(new Event(RateCategory.ALERT, 1));
        Reminder.Companion.getClass();
        Reminder.Holder.getInstance().getClass();
        Reminder.refresh();
    }

    public AlertRecordSyncer(MetricsModel rateDetailViewModel) {
        this.repo = rateDetailViewModel;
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
