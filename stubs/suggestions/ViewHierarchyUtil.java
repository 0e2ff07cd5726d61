package suggestions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the Facebook SDK's suggested-events view helpers: the clickable views under a root and a view's text.
public final class ViewHierarchyUtil {
    private ViewHierarchyUtil() {
    }

    public static List<View> getClickableViews(View view) {
        ArrayList<View> views = new ArrayList<>();
        if (view.isClickable()) {
            views.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                views.addAll(getClickableViews(group.getChildAt(i)));
            }
        }
        return views;
    }

    public static String getTextOfView(View view) {
        return view instanceof TextView ? String.valueOf(((TextView) view).getText()) : "";
    }
}
