/*
 * Holds typed references to a two-text-view layout. It also has two public, non-final slots, one
 * for a heart-rate view model and one for a reading record, which the constructor leaves null. The
 * root, the number 0 and the component go to the parent constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.cache.model.ReadingRecord;
import app.viewmodel.HeartRateViewModel;

public abstract class DataTextBinding extends ViewDataBinding {
    
    @NonNull
    public final AppCompatTextView titleText;
    
    @NonNull
    public final AppCompatTextView subtitleText;
    
    public HeartRateViewModel presenter;
    
    public ReadingRecord item;
    
    public DataTextBinding(
        Object _bindingComponent,
        View _root,
        AppCompatTextView titleText,
        AppCompatTextView subtitleText
    ) {
        super(_root, 0, _bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
