package codeless;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

// Stand-in for the Facebook SDK's codeless sensitive-data check: password fields count as sensitive.
public final class SensitiveDataUtil {
    private SensitiveDataUtil() {
    }

    public static boolean isSensitiveUserData(View view) {
        if (!(view instanceof TextView)) {
            return false;
        }
        int variation = ((TextView) view).getInputType() & InputType.TYPE_MASK_VARIATION;
        return variation == InputType.TYPE_TEXT_VARIATION_PASSWORD || variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD;
    }
}
