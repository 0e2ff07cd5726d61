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

    @NonNull
    public final AppCompatImageView reminderButton;

    @NonNull
    public final GeniusBiasTextView detailButton;

    @NonNull
    public final AppCompatTextView historyButton;

    @NonNull
    public final AppCompatTextView entryButton;

    @NonNull
    public final GeniusBiasTextView helpButton;

    @NonNull
    public final GeniusBiasTextView popupAnchor;

    @Nullable
    public OverviewModel viewModel;

    public BarChartBinding(Object _bindingComponent, View _root, BarChart barChart, CandleStickChart candleChart, LineChart lineChart, BarChart secondBarChart, AppCompatImageView heartClockButton, LinearLayout bmiStateLayout, LinearLayout bloodPressureStateLayout, LinearLayout bloodSugarStateLayout, LinearLayout heartRateStateLayout, AppCompatTextView bmiRecordButton, AppCompatTextView bloodPressureRecordButton, AppCompatTextView bloodSugarRecordButton, GeniusBiasTextView heartRateDetailsButton, AppCompatTextView heartRateLowText, AppCompatTextView heartRateAverageText, AppCompatTextView heartRateHighText, GeniusBiasTextView heartRateTipText, AppCompatTextView bmiManageButton, AppCompatTextView bloodPressureManageButton, AppCompatTextView bloodSugarManageButton, AppCompatTextView heartRateManageButton) {
        super(_bindingComponent, _root, 11);
        this.barChart = barChart;
        this.candleChart = candleChart;
        this.lineChart = lineChart;
        this.secondBarChart = secondBarChart;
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
        this.chart = secondBarChart;
        this.leftChart = barChart;
        this.reminderButton = heartClockButton;
        this.detailButton = heartRateDetailsButton;
        this.historyButton = heartRateManageButton;
        this.entryButton = bloodPressureRecordButton;
        this.helpButton = heartRateTipText;
        this.popupAnchor = heartRateTipText;
    }
}
