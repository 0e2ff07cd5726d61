/*
 * Holds the views of a screen with add, save and delete buttons, an empty-state text view, a
 * content layout and four RecyclerViews named daily, weekly, monthly and yearly. Each reference is
 * assigned once in the constructor and never replaced, and the binding tracks no observable
 * fields.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeartClockBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton addButton;

    @NonNull
    public final AppCompatButton saveButton;

    @NonNull
    public final AppCompatButton deleteButton;

    @NonNull
    public final AppCompatTextView emptyView;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final RecyclerView dailyList;

    @NonNull
    public final RecyclerView weeklyList;

    @NonNull
    public final RecyclerView monthlyList;

    @NonNull
    public final RecyclerView yearlyList;

    /**
     * Arguments are stored in the order given, so callers must pass the four lists as daily,
     * weekly, monthly, yearly.
     */
    public HeartClockBinding(Object _bindingComponent, View _root, AppCompatButton addButton, AppCompatButton saveButton, AppCompatButton deleteButton, AppCompatTextView emptyView, LinearLayout contentView, RecyclerView dailyList, RecyclerView weeklyList, RecyclerView monthlyList, RecyclerView yearlyList) {
        super(_bindingComponent, _root, 0);
        this.addButton = addButton;
        this.saveButton = saveButton;
        this.deleteButton = deleteButton;
        this.emptyView = emptyView;
        this.contentView = contentView;
        this.dailyList = dailyList;
        this.weeklyList = weeklyList;
        this.monthlyList = monthlyList;
        this.yearlyList = yearlyList;
    }
}
