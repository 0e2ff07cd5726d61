package app.alert.limit;

import android.widget.RemoteViews;

import app.notify.HeartRateNotification;

import common.AppContext;

import com.taldaren.heartratepro.manage.R;

// The notification of one kind (AlarmType), worded from what HeartRateNotification.createDefaultIntent hands that kind.
// The article notification (kind 0) shows the article title that HeartRateNotification picked (labelIndex into
// R.array.br), the large view also its text (R.array.bq). The other kinds come four to a group (ExtraKeys BETA: no
// reminder set, GAMMA: recent readings out of range, DELTA: no reading for a while, EPSILON: a reminder is due), one a
// measurement in RateCategory's order; they show the group's title with the measurement, the large view the group's text.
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
        views.setTextViewText(R.id.notify_title, kind == AlarmType.DEFAULT ? AppContext.getStringArray(R.array.br)[labelIndex]
                : String.format(AppContext.getStringArray(R.array.notify_titles)[(kind.code - 1) / 4],
                AppContext.getStringArray(R.array.notify_measurements)[(kind.code - 1) % 4]));
    }

    @Override
    public void prepareFullView() {
    }

    @Override
    public void bindFullView(RemoteViews views) {
        bindCompactView(views);
        views.setTextViewText(R.id.notify_text, kind == AlarmType.DEFAULT ? AppContext.getStringArray(R.array.bq)[labelIndex]
                : AppContext.getStringArray(R.array.notify_texts)[(kind.code - 1) / 4]);
    }
}
