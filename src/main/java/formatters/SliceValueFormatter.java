package formatters;

import com.github.mikephil.charting.formatter.PercentFormatter;

/** The pie's slice value formatter under the name the blood-sugar pie uses (= the PercentFormatter of the other pies). */
public class SliceValueFormatter extends PercentFormatter {
}
