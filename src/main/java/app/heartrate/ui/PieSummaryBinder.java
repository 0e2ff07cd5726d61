package app.heartrate.ui;

import com.github.mikephil.charting.charts.PieChart;

import app.base.LoadViewModelAwaiter;
import app.binding.PieBinding;
import app.viewmodel.BloodPressureViewModel;
import app.viewmodel.HomeViewModel;

public final class PieSummaryBinder extends TMn5r.xCKfF_2 implements UvmENuK.qZ_2 {
    public final BloodPressureViewModel summary;
    public final HeartRateReportFragment viewModel;

    public PieSummaryBinder(HeartRateReportFragment heartRateReportFragment, BloodPressureViewModel bloodpressureviewmodel) {
        super(1);
        this.viewModel = heartRateReportFragment;
        this.summary = bloodpressureviewmodel;
    }

    @Override
    public final Object invoke(Object obj) {
        abShy.MoYhO_2 pieentries = (abShy.MoYhO_2) obj;
        if (pieentries != null) {
            LoadViewModelAwaiter loadviewmodelawaiter = this.viewModel;
            int position = HeartRateReportFragment.INITIAL_POSITION;
            PieBinding pieBinding = (PieBinding) loadviewmodelawaiter.binding;
            if (pieBinding != null) {
                PieChart piechart = pieBinding.pieChart;
                if (piechart != null) {
                    HomeViewModel homeviewmodel = this.summary;
                    piechart.setData(new abShy.aSeORMj_2(pieentries));
                    piechart.setCenterText(homeviewmodel.buildCountText());
                    piechart.EM7lEwz();
                    piechart.invalidate();
                }
            }
        }

        return K4CFRvn.EM7lEwz_2.KdKdW;
    }
}
