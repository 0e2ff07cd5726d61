package Gm1u;

import com.github.mikephil.charting.components.YAxis;

/**
 * YAxis under the obfuscated name the app's chart code uses for its axis-dependency constant (GUIDE decision 1, thin
 * class): I_2.KdKdW_2.XcZs5Z6 is YAxis.AxisDependency.LEFT.
 */
public class I_2 extends YAxis {
    public static final class KdKdW_2 {
        public static final AxisDependency XcZs5Z6 = AxisDependency.LEFT;
    }

    public I_2(AxisDependency position) {
        super(position);
    }
}
