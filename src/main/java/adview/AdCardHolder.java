package adview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The views of an inflated ad card (layouts hh/hg) that an ad controller fills when it renders its ad into a container. */
public final class AdCardHolder {
    public final LinearLayout container;
    public final View root;
    public final ImageView icon;
    public final TextView title;
    public final TextView body;
    public final View media;
    public final View action;
    public final View content;

    public AdCardHolder(LinearLayout container, View root, ImageView icon, TextView title, TextView body, View media, View action, View content) {
        this.container = container;
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.body = body;
        this.media = media;
        this.action = action;
        this.content = content;
    }
}
