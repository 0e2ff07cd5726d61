package app.alert.limit;

import android.widget.RemoteViews;

import app.notify.HeartRateNotification;

import common.AppContext;

import com.taldaren.heartratepro.manage.R;

// The notification of one kind (AlarmType): both views show the article title that HeartRateNotification picked
// (labelIndex into R.array.br), the large one also its text (R.array.bq, the titles' details).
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
        views.setTextViewText(R.id.notify_title, AppContext.getStringArray(R.array.br)[labelIndex]);
    }

    @Override
    public void prepareFullView() {
    }

    @Override
    public void bindFullView(RemoteViews views) {
        bindCompactView(views);
        views.setTextViewText(R.id.notify_text, AppContext.getStringArray(R.array.bq)[labelIndex]);
    }
}
