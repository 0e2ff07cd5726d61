package abShy;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;

import java.util.List;

/** BarData under the obfuscated name the app's chart code builds it with (GUIDE decision 1, thin class); I is the bar width. */
public class KdKdW_2 extends BarData {
    /** bar width */
    public float I = 0.85f;

    public KdKdW_2(List<BarDataSet> dataSets) {
        super(dataSets);
    }

    @Override
    public void setBarWidth(float width) {
        I = width;
    }

    @Override
    public float getBarWidth() {
        return I;
    }
}
