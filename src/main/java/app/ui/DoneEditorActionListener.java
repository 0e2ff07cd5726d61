/*
 * Editor action listener for an EditText owned by RecordDataSource. On the keyboard's Done action
 * it moves the fragment to the DONE input step and puts the cursor after the last character.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

public final class DoneEditorActionListener implements TextView.OnEditorActionListener {
    public final RecordDataSource fragment;
    public final EditText editText;

    @Override
    public final boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        final RecordDataSource fragment = this.fragment;
        EditText editText = this.editText;
        final RecordDataSource.Companion companion = RecordDataSource.Companion;
        boolean b = false;
        // 6 is EditorInfo.IME_ACTION_DONE. Returning true consumes that action; every other action
        // returns false and is left to the default handling.
        if (n == 6) {
            fragment.moveTo(RecordDataSource.InputStep.DONE);
            editText.setSelection(editText.length());
            b = true;
        }
        return b;
    }

    public DoneEditorActionListener(final RecordDataSource fragment, final EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }
}
