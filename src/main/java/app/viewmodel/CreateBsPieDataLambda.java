/*
 * Builds the pie data set for a list of blood sugar records. Each record is graded with
 * BloodSugarGrader, the first four grades are counted, and each non-zero count becomes one slice
 * with its own color. The sum of the four counts is posted to the view model's countLive.
 * invokeSuspend has no suspension point, so the whole build runs in one call and returns the
 * finished PieSeries as the block's result. invoke and create make a new instance over the same
 * list and view model for each run.
 */
package app.viewmodel;

import android.graphics.Typeface;

import androidx.lifecycle.MutableLiveData;

import com.taldaren.heartratepro.manage.R;

import java.util.ArrayList;
import java.util.List;

import chartdata.PieSeries;
import chartdata.PieSlice;
import collections.ListHelper;
import continuation.ContinuationRef;
import dispatch.WorkScope;
import formatters.SliceValueFormatter;
import functions.BiCallable;
import grading.BloodSugarGrader;
import markers.SuspendState;
import prefs.AppResources;
import records.BloodSugarRecord;
import refs.IntCounter;
import app.db.util.CommonUtils;
import suspension.DebugInfo;
import suspension.SuspendBlock;
import unit.UnitValue;

@DebugInfo(c = "com.taldaren.heartratepro.manage.viewmodel.UnlockViewModel$createBsPieData$2", f = "UnlockViewModel.kt", l = {}, m = "invokeSuspend")
public final class CreateBsPieDataLambda extends SuspendBlock implements BiCallable {
    // Iterated once per run; an empty list yields a series with no slices and posts a count of 0.
    public final List<BloodSugarRecord> measures;
    public final ViewModelHolder viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = SuspendState.SUSPENDED;
        CommonUtils.throwOnFailure(result);
        // values and colors grow in step, so the color at position i belongs to the slice built
        // from values at position i.
        ArrayList<PieSlice> slices = new ArrayList<>();
        ArrayList<Integer> values = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        IntCounter firstCount = new IntCounter();
        IntCounter secondCount = new IntCounter();
        IntCounter thirdCount = new IntCounter();
        IntCounter fourthCount = new IntCounter();
        // Count the records per grade; other grades are not shown
        for (BloodSugarRecord record : measures) {
            // Grades are matched by ordinal, so reordering the grade constants changes which
            // counter, and so which color, a record goes to.
            int ordinal = BloodSugarGrader.grade(BloodSugarGrader.INSTANCE, record).ordinal();
            switch (ordinal) {
                case 0:
                    firstCount.value++;
                    break;
                case 1:
                    secondCount.value++;
                    break;
                case 2:
                    thirdCount.value++;
                    break;
                case 3:
                    fourthCount.value++;
                    break;
                default:
                    break;
            }
        }
        int first = firstCount.value;
        // A zero count adds neither a value nor a color, which keeps the two lists aligned and
        // drops empty slices; for example, counts 3, 0, 5, 0 give values [3, 5] with the first and
        // third colors.
        if (first != 0) {
            ListHelper.addInt(first, values);
            ListHelper.addInt(AppResources.getColor(R.color.cd), colors);
        }
        int second = secondCount.value;
        if (second != 0) {
            ListHelper.addInt(second, values);
            ListHelper.addInt(AppResources.getColor(R.color.ce), colors);
        }
        int third = thirdCount.value;
        if (third != 0) {
            ListHelper.addInt(third, values);
            ListHelper.addInt(AppResources.getColor(R.color.cb), colors);
        }
        int fourth = fourthCount.value;
        if (fourth != 0) {
            ListHelper.addInt(fourth, values);
            ListHelper.addInt(AppResources.getColor(R.color.ca), colors);
        }
        MutableLiveData<Integer> count = viewModel.countLive;
        // Records whose grade ordinal is above 3 fall into no counter, so this total can be
        // smaller than measures.size().
        int total = firstCount.value + secondCount.value + thirdCount.value + fourthCount.value;
        // postValue can be called from any thread, and LiveData hands the value to observers on
        // the main thread.
        count.postValue(Integer.valueOf(total));
        // Slices are created in the order of values, so slice i keeps the color at position i of
        // colors.
        for (Number number : values) {
            int intValue = number.intValue();
            slices.add(new PieSlice(intValue));
        }
        PieSeries dataSet = new PieSeries(slices, CommonUtils.decodeConstant("3c3Y"));
        // The same list colors both the slices and, through valueColors, the value text, so each
        // label matches its slice.
        dataSet.colors = colors;
        dataSet.drawValues = true;
        dataSet.valuePosition = PieSeries.Position.OUTSIDE;
        dataSet.setValueTextSize(13.0F);
        dataSet.valueTypeface = Typeface.DEFAULT_BOLD;
        dataSet.setValueFormatter(new SliceValueFormatter());
        dataSet.valueColors = colors;
        // Lines and labels are drawn outside the slices and take their slice's color; the two
        // lengths set the parts of each line.
        dataSet.sliceColorForLines = true;
        dataSet.linePart1Length = 0.5F;
        dataSet.linePart2Length = 1.0F;
        return dataSet;
    }

    public CreateBsPieDataLambda(List<BloodSugarRecord> list, ViewModelHolder viewModel, ContinuationRef<? super CreateBsPieDataLambda> continuation) {
        super(2, (ContinuationRef) continuation);
        this.measures = list;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CreateBsPieDataLambda) (Object) create((WorkScope) scope, (ContinuationRef) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationRef<UnitValue> create(Object value, ContinuationRef<?> completion) {
        // Copies the captured list and view model into a fresh instance bound to the given
        // completion; the value argument is not used.
        return (ContinuationRef<UnitValue>) (ContinuationRef) new CreateBsPieDataLambda(measures, viewModel, (ContinuationRef) completion);
    }
}
