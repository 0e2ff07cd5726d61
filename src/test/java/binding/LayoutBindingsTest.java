package binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldaren.heartratepro.manage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.BaseSettingsListBinding;
import app.binding.CandleChartHolder;
import app.binding.GuidePageBinding;
import app.binding.HeartRateBinding;
import app.binding.SimpleDialogBinding;
import app.binding.TextColorBinding;
import app.items.FunctionItem;
import app.items.ProgressItem;
import databinding.AlertBinding;
import databinding.HeartClockBinding;
import databinding.StatsBinding;

// Each layout inflated through DataBindingUtil and the app's mapper gives the binding its screen casts to, with its views found.
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    private LayoutInflater inflater;

    @Before
    public void setUp() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        inflater = LayoutInflater.from(context);
    }

    private <T extends ViewDataBinding> T inflate(int layout) {
        T binding = DataBindingUtil.inflate(inflater, layout, null, false);
        assertNotNull(binding);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        return binding;
    }

    @Test
    public void activityLayouts() {
        AlertBinding alert = inflate(R.layout.a2);
        assertNotNull(alert.back);
        assertNotNull(alert.pager);
        assertNotNull(alert.add);
        alert.tabGroup.check(R.id.tv);
        assertTrue(((RadioButton) alert.tabGroup.findViewById(R.id.tv)).isChecked());

        HeartClockBinding clock = inflate(R.layout.a3);
        assertNotNull(clock.dailyList);
        assertNotNull(clock.yearlyList);
        assertNotNull(clock.emptyView);
        assertNotNull(clock.saveButton);
    }

    @Test
    public void fragmentLayouts() {
        CandleChartHolder bloodPressure = inflate(R.layout.cq);
        assertNotNull(bloodPressure.chart);
        assertNotNull(bloodPressure.pieChart);
        assertNotNull(bloodPressure.recordList);
        assertNotNull(bloodPressure.yearButton);

        HeartRateBinding heartRate = inflate(R.layout.cv);
        assertSame(heartRate.bodyStatsLineChart, heartRate.chart);
        // the included layouts come with their own bindings
        assertNotNull(heartRate.card.cardContainer);
        assertNotNull(heartRate.adContainer.adLayout);

        StatsBinding stats = inflate(R.layout.d2);
        assertNotNull(stats.recyclerView);
        assertNotNull(stats.thirdCard);
    }

    @Test
    public void dialogLayouts() {
        SimpleDialogBinding simple = inflate(R.layout.c3);
        assertEquals(inflater.getContext().getString(R.string.w_yes), simple.btnPositive.getText().toString());
        assertNotNull(simple.btnNegative);

        BaseSettingsListBinding choice = inflate(R.layout.ci);
        assertTrue(choice instanceof ChartController);
        assertNotNull(choice.recyclerView);
        assertNotNull(choice.confirmButton);
        assertNotNull(choice.resetButton);
    }

    @Test
    public void itemLayouts() {
        TextColorBinding cell = inflate(R.layout.dx);
        cell.setVariable(3, new ProgressItem("120", 2, 120, true));
        cell.executePendingBindings();
        assertEquals("120", cell.title.getText().toString());
        assertTrue(cell.getRoot().isSelected());
        assertTrue(inflate(R.layout.d9) instanceof app.binding.FooterBinding);
    }

    @Test
    public void guidePageShowsItsItem() {
        GuidePageBinding page = inflate(R.layout.dl);
        assertTrue(page.setVariable(3, new FunctionItem(R.drawable.le, "Record your health", "Log your values.")));
        page.executePendingBindings();
        ViewGroup root = (ViewGroup) page.getRoot();
        assertEquals("Record your health", ((TextView) root.getChildAt(1)).getText().toString());
        assertEquals("Log your values.", ((TextView) root.getChildAt(2)).getText().toString());
    }
}
