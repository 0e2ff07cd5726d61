package app.viewmodel;

import androidx.lifecycle.LiveData;

/**
 * The BMI tracker's model under the name BmiFragment uses; all of it is in MeasureListViewModel (the BMI records, the
 * day rows and bars, the record opened). Only the fragment's names for its members are added here.
 */
public class BmiViewModel extends MeasureListViewModel {
    public final LiveData chartData = chartDataLive;
    public final LiveData profileData = profileLive;
    public final LiveData measurements = measurementsLive;
    public final LiveData selectedMeasurement = selectedMeasurementLive;
}
