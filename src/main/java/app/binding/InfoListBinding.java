/*
 * Abstract binding for a layout of seven text views named first through seventh, matching the
 * constructor's parameter order. Each view is stored as given. This class sets no text or
 * listeners on any of them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class InfoListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView firstItem;

    @NonNull
    public final AppCompatTextView secondItem;

    @NonNull
    public final AppCompatTextView thirdItem;

    @NonNull
    public final AppCompatTextView fourthItem;

    @NonNull
    public final AppCompatTextView fifthItem;

    @NonNull
    public final AppCompatTextView sixthItem;

    @NonNull
    public final AppCompatTextView seventhItem;

    public InfoListBinding(Object _bindingComponent, View _root, AppCompatTextView firstItem, AppCompatTextView secondItem, AppCompatTextView thirdItem, AppCompatTextView fourthItem, AppCompatTextView fifthItem, AppCompatTextView sixthItem, AppCompatTextView seventhItem) {
        // Passing 0 as the local field count means ViewDataBinding creates no listeners for
        // observable fields in this layout.
        super(_bindingComponent, _root, 0);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
        this.seventhItem = seventhItem;
    }
}
