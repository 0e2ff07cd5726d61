package app.heartrate.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.taldaren.heartratepro.manage.view.act.MeasureAutoActivity;

/**
 * HistoryFragment's (heart-rate report) side buttons: 0 opens the screen that records a new reading, 1 closes the report.
 * ReportClickListener, ResultClickHandler and SectionClickListener are these buttons of the other reports (their own record screen).
 */
public class HistoryClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;
    public final Class<?> recordScreen;

    public HistoryClickListener(HistoryFragment fragment, int kind) {
        this((Fragment) fragment, kind, MeasureAutoActivity.class);
    }

    protected HistoryClickListener(Fragment fragment, int kind, Class<?> recordScreen) {
        this.fragment = fragment;
        this.kind = kind;
        this.recordScreen = recordScreen;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (this.kind == 0) {
            activity.startActivity(new Intent(activity, this.recordScreen));
        } else {
            activity.finish();
        }
    }
}
