/*
 * Abstract binding for a block of five text views, stored under the names given in the constructor
 * and passed through without change. The class holds no data variables and observes no fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedBlockBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView J;

    @NonNull
    public final AppCompatTextView P5UDM;

    @NonNull
    public final AppCompatTextView vBm;

    @NonNull
    public final AppCompatTextView MK9HtzH;

    @NonNull
    public final AppCompatTextView AgPdg1;

    public IncludedBlockBinding(Object _bindingComponent, View _root, AppCompatTextView J, AppCompatTextView P5UDM, AppCompatTextView vBm, AppCompatTextView MK9HtzH, AppCompatTextView AgPdg1) {
        // No local observable fields are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.J = J;
        this.P5UDM = P5UDM;
        this.vBm = vBm;
        this.MK9HtzH = MK9HtzH;
        this.AgPdg1 = AgPdg1;
    }
}
