/*
 * Abstract binding base for a panel of five text views, bound to a HeartLeadViewModel held in
 * model.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.HeartLeadViewModel;

public abstract class StatusTextBinding extends ViewDataBinding {
    /**
     * The title is a plain TextView, unlike the four AppCompatTextView fields, so a subclass may
     * pass any TextView for it.
     */
    @NonNull
    public final TextView title;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView detail;
    @NonNull
    public final AppCompatTextView value;
    @NonNull
    public final AppCompatTextView footer;
    /**
     * The constructor does not set it, so it starts as null.
     */
    public HeartLeadViewModel model;

    public StatusTextBinding(Object obj, View view, TextView textView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(view, 1, obj);
        this.title = textView;
        this.subtitle = appCompatTextView;
        this.detail = appCompatTextView2;
        this.value = appCompatTextView3;
        this.footer = appCompatTextView4;
    }

}
