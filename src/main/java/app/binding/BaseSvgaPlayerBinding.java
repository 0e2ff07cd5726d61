/*
 * Binds an SVGAImageView and an overlay view inside a ConstraintLayout root, with no observable
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class BaseSvgaPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final SVGAImageView svgaView;

    @NonNull
    public final View overlay;

    public BaseSvgaPlayerBinding(Object _bindingComponent, View _root, SVGAImageView svgaView, View overlay) {
        super(_bindingComponent, _root, 0);
        // The container is the root itself, cast to ConstraintLayout. A root of any other type
        // throws ClassCastException during construction.
        this.container = (ConstraintLayout) _root;
        this.svgaView = svgaView;
        this.overlay = overlay;
    }
}
