/*
 * Holds typed references to a list layout: an included header binding, a RecyclerView and an
 * empty-state text view. It also has a public handler slot typed as a language-setting view model,
 * which stays null until assigned. The constructor stores the three views and forwards the root,
 * the number 3 and the component to the parent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.LanguageSettingViewModel;

public abstract class RecordListBinding extends ViewDataBinding {
    
    @NonNull
    public final IncludedLayoutBinding headerBinding;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
    
    public LanguageSettingViewModel mHandler;
    
    public RecordListBinding(
        Object _bindingComponent,
        View _root,
        IncludedLayoutBinding headerBinding,
        RecyclerView recyclerView,
        androidx.appcompat.widget.AppCompatTextView emptyText
    ) {
        super(_root, 3, _bindingComponent);
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
