/*
 * Binds a ScrollView screen with line and pie charts, three buttons, two lists, included layouts
 * at card and adContainer, and three result text views filled from a BpNoteViewModel. setVariable
 * stores the view model and marks the binding dirty. executeBindings subscribes to its
 * stateLiveData and, when the state is a RecordMapper.Item wrapping a Record, writes the sugar
 * value with its unit, a grade string and the record time. LiveData changes reach onFieldChange,
 * which marks the binding dirty so the texts are refreshed.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AdContainerBinding;
import app.binding.CardBinding;
import app.binding.HeartRateBinding;
import app.cache.model.Record;
import app.calc.SugarCalculator;
import app.common.NumberFormatter;
import app.mapper.RecordMapper;
import app.viewmodel.BpNoteViewModel;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.taldaren.heartratepro.manage.R;

public final class LayoutBinding54 extends HeartRateBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bodyStatsLineChart, 1);
        sViewsWithIds.put(R.id.recordPieChart, 2);
        sViewsWithIds.put(R.id.measureButton, 3);
        sViewsWithIds.put(R.id.historyButton, 4);
        sViewsWithIds.put(R.id.moreButton, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.heartControlRecycler, 7);
        sViewsWithIds.put(R.id.card, 8);
        sViewsWithIds.put(R.id.adContainer, 9);
        sViewsWithIds.put(R.id.result_value, 10);
        sViewsWithIds.put(R.id.result_grade, 11);
        sViewsWithIds.put(R.id.result_time, 12);
    }

    /**
     * Held in this class rather than the superclass, and written only when the state carries a
     * Record.
     */
    private final TextView resultValue;
    private final TextView resultGrade;
    private final TextView resultTime;
    private BpNoteViewModel viewModel;

    public long mDirtyFlags = -1L;

    public LayoutBinding54(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve ids, of which slots 10 to 12 are the result texts
        // kept in this class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private LayoutBinding54(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (LineChart) bindings[1],
                (PieChart) bindings[2],
                (AppCompatButton) bindings[3],
                (AppCompatButton) bindings[4],
                (AppCompatButton) bindings[5],
                (RecyclerView) bindings[6],
                (RecyclerView) bindings[7],
                (CardBinding) DataBindingUtil.bind(bindingComponent, (View) bindings[8], R.layout.hi),
                (AdContainerBinding) DataBindingUtil.bind(bindingComponent, (View) bindings[9], R.layout.h7));
        ((ScrollView) bindings[0]).setTag(null);
        this.resultValue = (TextView) bindings[10];
        this.resultGrade = (TextView) bindings[11];
        this.resultTime = (TextView) bindings[12];
        root.setTag(R.id.i4, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 4 is taken; other ids return false and leave the view model unchanged.
        if (4 != variableId) {
            return false;
        }
        viewModel = (BpNoteViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    // The saved blood-sugar reading the screen was opened with: value and unit, grade, time
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no dirty bits or no view model nothing is written, even though the flags have
        // already been cleared.
        if (dirtyFlags == 0 || viewModel == null) {
            return;
        }
        // Observing at local field 0 makes each new state call onFieldChange.
        updateLiveDataRegistration(0, viewModel.stateLiveData);
        Object state = viewModel.stateLiveData.getValue();
        // A null state, any other state type, or an item whose record is not a Record leaves all
        // three texts unchanged.
        if (state instanceof RecordMapper.Item && ((RecordMapper.Item) state).record instanceof Record) {
            Record record = (Record) ((RecordMapper.Item) state).record;
            // The number and the unit symbol are joined by one space, so a reading formatted as
            // 5.4 with symbol S shows as "5.4 S".
            TextViewBindingAdapter.setText(resultValue, NumberFormatter.format(record.sugar) + " " + SugarCalculator.unitOf(record.type).symbol);
            // The grade is picked by the ordinal of the evaluated result, so if evaluate returns
            // its third constant, the third entry of bs_grades is shown; the array needs an entry
            // for every ordinal that can come back.
            TextViewBindingAdapter.setText(resultGrade, getRoot().getResources().getStringArray(R.array.bs_grades)[
                    SugarCalculator.evaluate(record, true, null, null).ordinal()]);
            // timestamp is read as epoch milliseconds and shown as a medium date with a short
            // time, in the default locale and time zone.
            TextViewBindingAdapter.setText(resultTime, DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(record.timestamp)));
        }
    }
}
