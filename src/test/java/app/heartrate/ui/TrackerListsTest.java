package app.heartrate.ui;

import static com.taldaren.heartratepro.manage.FragmentHost.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.model.Record;
import app.core.AppContext;
import app.model.SugarUnit;
import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.view.act.BsHistoryActivity;
import com.taldaren.heartratepro.manage.view.act.BsRecordActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

// The blood-sugar tracker's lists: the grid under the pie shows the legend rows its model publishes (the four measuring
// times), and the strip shows the day's three latest readings its model loads, the filler after them taking the footer;
// a reading's tap opens it on the record screen, the footer's on the history. A pick grid's cell recycled from an
// unpickable value (0) for a pickable one loses the unpickable background.
@RunWith(RobolectricTestRunner.class)
public class TrackerListsTest {

    // The row's text (its last view), once the list has laid its rows out
    private static TextView row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        ShadowLooper.idleMainLooper();
        ViewGroup row = (ViewGroup) list.getLayoutManager().findViewByPosition(position);
        return (TextView) row.getChildAt(row.getChildCount() - 1);
    }

    @Test
    public void bloodSugarTrackerListsItsLegendAndLatestReadings() throws InterruptedException {
        BloodSugarFragment fragment = new BloodSugarFragment();
        AppCompatActivity activity = host(fragment);
        RecyclerView grid = fragment.binding.emptyStateGrid;
        for (int i = 0; i < 50 && grid.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals(AppContext.getString(R.string.da), row(grid, 0).getText().toString());

        fragment.viewModel.historyEntries.setValue(Arrays.asList(new Record(1L, 99f, SugarUnit.MG_DL.code, 1L, 0L),
                new Record(2L, 110f, SugarUnit.MG_DL.code, 1L, 0L), new Record(3L, 120f, SugarUnit.MG_DL.code, 1L, 0L),
                new Record(0L, 0f, 0, 0L, 0L)));
        RecyclerView strip = fragment.binding.footerHeaderList;
        assertEquals(4, strip.getAdapter().getItemCount());
        assertEquals("99.0 mg/dL", row(strip, 0).getText().toString());
        assertEquals(1, strip.getAdapter().getItemViewType(3));

        // A reading opens on the record screen to edit; the footer, which says so, opens the history
        ((View) row(strip, 1).getParent()).performClick();
        BsRecordActivity record = Robolectric.buildActivity(BsRecordActivity.class, Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(2L, record.viewModel.recordData.getValue().id);
        assertEquals(AppContext.getString(R.string.w_history), row(strip, 3).getText().toString());
        ((View) row(strip, 3).getParent()).performClick();
        assertEquals(BsHistoryActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPickGridCellRecycledForAPickableValueLosesTheUnpickableBackground() {
        ViewGroup parent = new android.widget.FrameLayout(AppContext.getContext());
        for (app.recycler.BindingAdapter<?, ?> grid : new app.recycler.BindingAdapter<?, ?>[] {new app.adapters.SelectableItemAdapter(), new app.adapters.TextColorAdapter()}) {
            grid.setItems(Arrays.asList(new app.items.SelectableItem(0, 1L, "None", false), new app.items.SelectableItem(3, 2L, "Three", false)));
            app.holder.BindingViewHolder cell = grid.onCreateViewHolder(parent, 0);
            grid.onBindViewHolder(cell, 0);
            grid.onBindViewHolder(cell, 1);
            assertNull(((app.binding.TextColorBinding) cell.binding).title.getBackground());
        }
    }
}
