package abShy;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

/** PieData under the obfuscated name the app's pie code builds it with (GUIDE decision 1, thin class). */
public class aSeORMj_2 extends PieData {
    public aSeORMj_2(PieDataSet dataSet) {
        super(dataSet);
    }
}
