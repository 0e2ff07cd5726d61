/*
 * Abstract binding base for a settings screen made of one checkbox and eleven RelativeLayout rows,
 * with a StatusViewModel as its bound item.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.StatusViewModel;

public abstract class SettingsRowsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final RelativeLayout rowOne;
    @NonNull
    public final RelativeLayout rowTwo;
    @NonNull
    public final RelativeLayout rowThree;
    @NonNull
    public final RelativeLayout rowFour;
    @NonNull
    public final RelativeLayout rowFive;
    @NonNull
    public final RelativeLayout rowSix;
    @NonNull
    public final RelativeLayout rowSeven;
    @NonNull
    public final RelativeLayout rowEight;
    @NonNull
    public final RelativeLayout rowNine;
    @NonNull
    public final RelativeLayout rowTen;
    @NonNull
    public final RelativeLayout rowEleven;
    /**
     * This field is not set by the constructor and starts as null.
     */
    public StatusViewModel item;

    /**
     * Rows are assigned strictly in parameter order, so relativeLayout through relativeLayout11
     * become rowOne through rowEleven. A subclass must pass the row views in that order, or the
     * names will point at the wrong rows.
     */
    public SettingsRowsBinding(Object obj, View view, AppCompatCheckBox appCompatCheckBox, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, RelativeLayout relativeLayout8, RelativeLayout relativeLayout9, RelativeLayout relativeLayout10, RelativeLayout relativeLayout11) {
        // The middle argument here is 2, where the button bindings in this package pass 0 and
        // StatusTextBinding passes 1.
        super(view, 2, obj);
        this.checkBox = appCompatCheckBox;
        this.rowOne = relativeLayout;
        this.rowTwo = relativeLayout2;
        this.rowThree = relativeLayout3;
        this.rowFour = relativeLayout4;
        this.rowFive = relativeLayout5;
        this.rowSix = relativeLayout6;
        this.rowSeven = relativeLayout7;
        this.rowEight = relativeLayout8;
        this.rowNine = relativeLayout9;
        this.rowTen = relativeLayout10;
        this.rowEleven = relativeLayout11;
    }
}
