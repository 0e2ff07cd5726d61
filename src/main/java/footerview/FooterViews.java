/*
 * Shows the footer container only when a WaterHelper is present and reports isReady().
 */
package footerview;

import android.view.View;
import android.widget.LinearLayout;

import footer.FooterLoader;
import water.WaterHelper;

// Shows a loaded footer ad in its container
public final class FooterViews {
    private FooterViews() {
    }

    public static void show(FooterLoader.Companion loader, WaterHelper helper, LinearLayout container) {
        // GONE, rather than INVISIBLE, means the hidden container takes no layout space.
        container.setVisibility(helper != null && helper.isReady() ? View.VISIBLE : View.GONE);
    }
}
