package abShy;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;

import java.util.List;

/** CandleData under the obfuscated name the app's chart code builds it with (GUIDE decision 1, thin class). */
public class yiYik_2 extends CandleData {
    public yiYik_2(List<CandleDataSet> dataSets) {
        super(dataSets);
    }
}
