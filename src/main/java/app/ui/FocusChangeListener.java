/*
 * Focus listener for the input fields of RecordDataSource. When its EditText gains focus, it calls
 * onFieldFocused on the fragment and moves the cursor after the last character. Kinds 0, 1 and 2
 * run identical steps, and any other value reaches case 0 through the default label, so kind never
 * changes the behavior.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final RecordDataSource fragment;
    public final EditText editText;

    @Override
    public final void onFocusChange(final View view, final boolean b) {
        switch (kind) {
            default:
            // The default label falls through into case 0, so unlisted kinds behave like kind 0.
            case 0: final RecordDataSource fragment = this.fragment;
                final EditText editText = this.editText;
                RecordDataSource.Companion companion = RecordDataSource.Companion;
                // When b is false, meaning the field lost focus, nothing happens.
                if (b) {
                    fragment.onFieldFocused();
                    editText.setSelection(editText.length());
                    break;
                }
                break;
            case 1: final RecordDataSource fragment2 = this.fragment;
                final EditText editText2 = this.editText;
                RecordDataSource.Companion companion2 = RecordDataSource.Companion;
                // The same steps as case 0, applied to this listener's EditText.
                if (b) {
                    fragment2.onFieldFocused();
                    editText2.setSelection(editText2.length());
                    break;
                }
                break;
            case 2: final RecordDataSource fragment3 = this.fragment;
                final EditText editText3 = this.editText;
                RecordDataSource.Companion companion3 = RecordDataSource.Companion;
                // The same steps as case 0, applied to this listener's EditText.
                if (b) {
                    fragment3.onFieldFocused();
                    editText3.setSelection(editText3.length());
                    break;
                }
                break;
        }
    }

    public FocusChangeListener(final RecordDataSource fragment, final EditText editText, final int kind2) {
        this.kind = kind2;
        this.fragment = fragment;
        this.editText = editText;
    }
}
