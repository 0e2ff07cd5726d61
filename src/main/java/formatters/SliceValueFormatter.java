package formatters;

import com.github.mikephil.charting.formatter.PercentFormatter;

/** The pie's slice value formatter under the name the blood-sugar pie uses (= odjvDX.PqRgUD_2 of the other pies: percent). */
public class SliceValueFormatter extends PercentFormatter {
}
