/*
 * Binds the overview layout: bar, candlestick and line charts, state layouts for each metric,
 * record, manage and detail controls, the heart-rate low, average and high texts, and an optional
 * OverviewModel. The constructor copies its arguments into fields, then stores several of the same
 * views again under second names. It also finds four more views itself by id under _root. Because
 * of these aliases, a view reached through either name is the same object, so a change made
 * through one shows through the other.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.taldaren.heartratepro.manage.R;
import com.taldaren.heartratepro.manage.libs.aide.view.GeniusBiasTextView;
import overview.OverviewModel;

public abstract class BarChartBinding extends ViewDataBinding {
    @NonNull
    public final BarChart barChart;

    @NonNull
    public final CandleStickChart candleChart;

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final BarChart secondBarChart;

    @NonNull
    public final AppCompatImageView heartClockButton;

    @NonNull
    public final LinearLayout bmiStateLayout;

    @NonNull
    public final LinearLayout bloodPressureStateLayout;

    @NonNull
    public final LinearLayout bloodSugarStateLayout;

    @NonNull
    public final LinearLayout heartRateStateLayout;

    @NonNull
    public final AppCompatTextView bmiRecordButton;

    @NonNull
    public final AppCompatTextView bloodPressureRecordButton;

    @NonNull
    public final AppCompatTextView bloodSugarRecordButton;

    @NonNull
    public final GeniusBiasTextView heartRateDetailsButton;

    @NonNull
    public final AppCompatTextView heartRateLowText;

    @NonNull
    public final AppCompatTextView heartRateAverageText;

    @NonNull
    public final AppCompatTextView heartRateHighText;

    /**
     * This one view also backs helpButton and popupAnchor, so all three fields name one
     * GeniusBiasTextView.
     */
    @NonNull
    public final GeniusBiasTextView heartRateTipText;

    @NonNull
    public final AppCompatTextView bmiManageButton;

    @NonNull
    public final AppCompatTextView bloodPressureManageButton;

    @NonNull
    public final AppCompatTextView bloodSugarManageButton;

    @NonNull
    public final AppCompatTextView heartRateManageButton;

    @NonNull
    public final BarChart chart;

    @NonNull
    public final BarChart leftChart;

    /**
     * This field and the next three are not constructor parameters. The constructor fills them
     * with findViewById on _root, so they resolve only when _root's tree holds views with those
     * ids.
     */
    @NonNull
    public final AppCompatTextView reminderButton;

    @NonNull
    public final GeniusBiasTextView detailButton;

    @NonNull
    public final AppCompatTextView historyButton;

    @NonNull
    public final AppCompatTextView entryButton;

    /**
     * Same object as heartRateTipText rather than a view of its own.
     */
    @NonNull
    public final GeniusBiasTextView helpButton;

    /**
     * Also heartRateTipText, the same view as helpButton.
     */
    @NonNull
    public final GeniusBiasTextView popupAnchor;

    /**
     * The constructor does not set this, so it stays null until assigned, and code reading it must
     * handle null.
     */
    @Nullable
    public OverviewModel viewModel;

    /**
     * Parameter order differs from field order. The first BarChart argument is bmiChart and the
     * fourth is heartRateChart, so a caller passing charts in field declaration order would swap
     * the two bar charts.
     */
    public BarChartBinding(Object _bindingComponent, View _root, BarChart bmiChart, CandleStickChart candleChart, LineChart lineChart, BarChart heartRateChart, AppCompatImageView heartClockButton, LinearLayout bmiStateLayout, LinearLayout bloodPressureStateLayout, LinearLayout bloodSugarStateLayout, LinearLayout heartRateStateLayout, AppCompatTextView bmiRecordButton, AppCompatTextView bloodPressureRecordButton, AppCompatTextView bloodSugarRecordButton, GeniusBiasTextView heartRateDetailsButton, AppCompatTextView heartRateLowText, AppCompatTextView heartRateAverageText, AppCompatTextView heartRateHighText, GeniusBiasTextView heartRateTipText, AppCompatTextView bmiManageButton, AppCompatTextView bloodPressureManageButton, AppCompatTextView bloodSugarManageButton, AppCompatTextView heartRateManageButton) {
        // Passes eleven as the count of observable local fields to the data-binding base.
        super(_bindingComponent, _root, 11);
        // the charts come in the order of their cards' names (BMI, blood pressure, blood sugar, heart rate); the
        // heart-rate bars are barChart (leftChart), the BMI bars secondBarChart (chart)
        this.barChart = heartRateChart;
        this.candleChart = candleChart;
        this.lineChart = lineChart;
        this.secondBarChart = bmiChart;
        this.heartClockButton = heartClockButton;
        this.bmiStateLayout = bmiStateLayout;
        this.bloodPressureStateLayout = bloodPressureStateLayout;
        this.bloodSugarStateLayout = bloodSugarStateLayout;
        this.heartRateStateLayout = heartRateStateLayout;
        this.bmiRecordButton = bmiRecordButton;
        this.bloodPressureRecordButton = bloodPressureRecordButton;
        this.bloodSugarRecordButton = bloodSugarRecordButton;
        this.heartRateDetailsButton = heartRateDetailsButton;
        this.heartRateLowText = heartRateLowText;
        this.heartRateAverageText = heartRateAverageText;
        this.heartRateHighText = heartRateHighText;
        this.heartRateTipText = heartRateTipText;
        this.bmiManageButton = bmiManageButton;
        this.bloodPressureManageButton = bloodPressureManageButton;
        this.bloodSugarManageButton = bloodSugarManageButton;
        this.heartRateManageButton = heartRateManageButton;
        this.chart = bmiChart;
        this.leftChart = heartRateChart;
        // ChartFragment3's own controls, which the subclass does not hand on
        this.reminderButton = _root.findViewById(R.id.a68);
        this.detailButton = _root.findViewById(R.id.a38);
        this.historyButton = _root.findViewById(R.id.oe);
        this.entryButton = _root.findViewById(R.id.a67);
        // Help and popup anchor reuse the tip text view instead of looking up ids of their own.
        this.helpButton = heartRateTipText;
        this.popupAnchor = heartRateTipText;
    }
}
