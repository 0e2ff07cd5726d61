/*
 * Holds the views of a layout made of an overlay view, a root ConstraintLayout and an
 * SVGAImageView that plays SVGA animations, each stored once in a final field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class VideoDialogBinding extends ViewDataBinding {
    @NonNull
    public final View overlay;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SVGAImageView svgaView;

    public VideoDialogBinding(Object _bindingComponent, View _root, View overlay, ConstraintLayout rootLayout, SVGAImageView svgaView) {
        // No observable fields are tracked (count 0).
        super(_bindingComponent, _root, 0);
        this.overlay = overlay;
        this.rootLayout = rootLayout;
        this.svgaView = svgaView;
    }
}
