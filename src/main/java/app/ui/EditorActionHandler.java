/*
 * Editor action listener that moves a RecordDataSource to its next input step when the keyboard's
 * Next action fires. Kind 0 moves to SECOND and any other kind moves to THIRD.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    public final RecordDataSource fragment;

    @Override
    public final boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        // b is never set to true, so the method returns false for every action and the TextView
        // still runs its default handling.
        boolean b = false;
        switch (this.kind) {
            default: {
                final RecordDataSource fragment = this.fragment;
                RecordDataSource.Companion companion = RecordDataSource.Companion;
                // 5 is EditorInfo.IME_ACTION_NEXT; any other action leaves the step unchanged.
                if (n == 5) {
                    fragment.moveTo(RecordDataSource.InputStep.THIRD);
                    break;
                }
                break;
            }
            case 0: {
                final RecordDataSource fragment2 = this.fragment;
                final RecordDataSource.Companion companion2 = RecordDataSource.Companion;
                if (n == 5) {
                    fragment2.moveTo(RecordDataSource.InputStep.SECOND);
                    break;
                }
                break;
            }
        }
        return b;
    }

    public EditorActionHandler(final RecordDataSource fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
