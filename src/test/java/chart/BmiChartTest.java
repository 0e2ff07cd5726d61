/*
 * Checks the BMI bar chart data. ChartDataCreator is run to completion with runBlocking: it sorts
 * BarEntry records into one ChartDataSet per category, adds the label row, returns the list and
 * also stores it on BmiChartManager. A second test pins where BarEntry.getType draws the category
 * bounds.
 */
package chart;

import static org.junit.Assert.assertEquals;

import app.cache.model.BarEntry;
import app.core.AppContext;
import app.entry.EntryType;
import com.taldaren.heartratepro.manage.R;
import dataset.ChartDataSet;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The BMI bar chart as the BMI screens get it: each record's bar goes into the data set of its BMI category, in that
// category's colour, before the row of date labels.
@RunWith(RobolectricTestRunner.class)
public class BmiChartTest {

    @Test
    @SuppressWarnings("unchecked")
    public void recordsAreBarsInTheirCategorySets() throws InterruptedException {
        // BMIs 22.5, 39.1, 14.2 and 24.9 fall by the bounds below into normal, severely obese,
        // very severely underweight and normal: three categories in use.
        List<BarEntry> records = Arrays.asList(
                new BarEntry(1L, 0L, 22.5f),
                new BarEntry(2L, 0L, 39.1f),
                new BarEntry(3L, 0L, 14.2f),
                new BarEntry(4L, 0L, 24.9f));
        BmiChartManager manager = new BmiChartManager();

        List<ChartDataSet> sets = (List<ChartDataSet>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new ChartDataCreator(records, manager, null));

        // Three category sets plus the label row. The other categories get no set, and the sets
        // run from the lowest category up: first 14.2, then both normal bars, then 39.1.
        assertEquals(4, sets.size());
        assertEquals(1, sets.get(0).getEntryCount());
        assertEquals(AppContext.getColor(R.color.cd), sets.get(0).getColor());
        assertEquals(14.2f, sets.get(0).getValues().get(0).getY(), 0.001f);
        assertEquals(2, sets.get(1).getEntryCount());
        assertEquals(AppContext.getColor(R.color.c_), sets.get(1).getColor());
        assertEquals(1, sets.get(2).getEntryCount());
        assertEquals(AppContext.getColor(R.color.ca), sets.get(2).getColor());
        // The manager holds a list equal to the one returned, so later tasks on the manager work
        // on the same sets.
        assertEquals(sets, manager.dataSets);
    }

    /**
     * Each lower bound belongs to the upper category. 15.0, 18.5, 25.0 and 35.0 start their
     * categories, while 14.9 and 34.9, just below, stay in the lower one.
     */
    @Test
    public void categoriesFollowTheWhoBounds() {
        assertEquals(EntryType.VERY_SEVERELY_UNDERWEIGHT, new BarEntry(0L, 0L, 14.9f).getType());
        assertEquals(EntryType.SEVERELY_UNDERWEIGHT, new BarEntry(0L, 0L, 15.0f).getType());
        assertEquals(EntryType.UNDERWEIGHT, new BarEntry(0L, 0L, 18.4f).getType());
        assertEquals(EntryType.NORMAL, new BarEntry(0L, 0L, 18.5f).getType());
        assertEquals(EntryType.OVERWEIGHT, new BarEntry(0L, 0L, 25.0f).getType());
        assertEquals(EntryType.OBESE, new BarEntry(0L, 0L, 34.9f).getType());
        assertEquals(EntryType.SEVERELY_OBESE, new BarEntry(0L, 0L, 35.0f).getType());
    }
}
