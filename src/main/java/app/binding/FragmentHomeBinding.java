/*
 * Abstract binding for a home layout made of six text views and a bottom LinearLayout panel, each
 * stored exactly as the generated subclass hands it in. Callers reach the views through these
 * final fields. The class binds no variables and observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView cStart;

    @NonNull
    public final AppCompatTextView cBack;

    @NonNull
    public final AppCompatTextView cNavData;

    @NonNull
    public final AppCompatTextView cHelp;

    @NonNull
    public final AppCompatTextView cRecord;

    @NonNull
    public final AppCompatTextView cLearn;

    @NonNull
    public final LinearLayout bottomPanel;

    public FragmentHomeBinding(Object _bindingComponent, View _root, AppCompatTextView cStart, AppCompatTextView cBack, AppCompatTextView cNavData, AppCompatTextView cHelp, AppCompatTextView cRecord, AppCompatTextView cLearn, LinearLayout bottomPanel) {
        // The trailing 0 is ViewDataBinding's local field count, matching the absence of
        // observable fields in this layout.
        super(_bindingComponent, _root, 0);
        this.cStart = cStart;
        this.cBack = cBack;
        this.cNavData = cNavData;
        this.cHelp = cHelp;
        this.cRecord = cRecord;
        this.cLearn = cLearn;
        this.bottomPanel = bottomPanel;
    }
}
