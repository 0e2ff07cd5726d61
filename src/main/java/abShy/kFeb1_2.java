package abShy;

import com.github.mikephil.charting.data.PieEntry;

/** PieEntry under the obfuscated name the app's pie code builds it with (GUIDE decision 1, thin class). */
public class kFeb1_2 extends PieEntry {
    public kFeb1_2(float value) {
        super(value);
    }
}
