/*
 * Keeps typed references to the views of a camera measuring layout so that callers can reach them
 * without looking them up by id. The layout has a root linear layout, a custom wave view, an icon,
 * a camera preview surface, two animation image views and three text views. There is also a public
 * view-model slot. The class is abstract and only stores what its constructor is given, so a
 * subclass has to locate every view in the inflated layout and pass each one in. The parent
 * constructor receives the root view, the number 4 and the binding component.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import viewmodel.CameraViewModel;

import com.taldaren.heartratepro.manage.libs.aide.view.GeniusWaveView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class CameraBinding extends ViewDataBinding {
    
    @NonNull
    public final LinearLayout rootLayout;
    
    @NonNull
    public final GeniusWaveView waveView;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    
    @NonNull
    public final PreviewView previewView;
    
    @NonNull
    public final SVGAImageView animationView;
    
    @NonNull
    public final SVGAImageView secondAnimationView;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    
    /**
     * Not final and not set by the constructor, so this stays null until a caller assigns it.
     */
    public CameraViewModel mViewModel;
    
    public CameraBinding(
        Object _bindingComponent,
        View _root,
        LinearLayout rootLayout,
        GeniusWaveView waveView,
        androidx.appcompat.widget.AppCompatImageView iconView,
        PreviewView previewView,
        SVGAImageView animationView,
        SVGAImageView secondAnimationView,
        androidx.appcompat.widget.AppCompatTextView titleText,
        androidx.appcompat.widget.AppCompatTextView subtitleText,
        androidx.appcompat.widget.AppCompatTextView hintText
    ) {
        // Each final view field must be assigned exactly once in this constructor, so adding a
        // view to the layout means adding both a parameter and an assignment here.
        super(_root, 4, _bindingComponent);
        this.rootLayout = rootLayout;
        this.waveView = waveView;
        this.iconView = iconView;
        this.previewView = previewView;
        this.animationView = animationView;
        this.secondAnimationView = secondAnimationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
    }
}
