package app.alert.limit;

import android.widget.RemoteViews;

import app.notify.HeartRateNotification;

import com.taldaren.heartratepro.manage.R;

// The notification of one kind (AlarmType). Both of its layouts are the plain notification layout, which holds no
// views to fill.
public final class AlertNotification extends HeartRateNotification {
    public final AlarmType kind;

    public AlertNotification(AlarmType kind) {
        this.kind = kind;
    }

    @Override
    public AlarmType getKind() {
        return kind;
    }

    @Override
    public int getCompactLayoutId() {
        return R.layout.hd;
    }

    @Override
    public void bindCompactView(RemoteViews views) {
    }

    @Override
    public void prepareFullView() {
    }

    @Override
    public void bindFullView(RemoteViews views) {
    }
}
