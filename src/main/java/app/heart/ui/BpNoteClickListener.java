/*
 * One click listener serves two buttons of the note screen, chosen by the mode given at
 * construction. Mode 0 shows the dialog the activity already owns. Any other mode builds a new
 * search dialog, seeds it with the names of the tags the view model holds at click time, and shows
 * it with a tag listener bound back to the activity.
 */
package app.heart.ui;

import android.os.Bundle;
import android.view.View;

import app.cache.model.Page;
import app.ui.SearchDialog;
import app.db.util.CommonUtils;
import app.viewmodel.BpNoteViewModel;

import com.taldaren.heartratepro.manage.view.act.BpNoteActivity;
import com.taldaren.heartratepro.manage.view.act.BpNoteActivity$TagListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BpNoteClickListener implements View.OnClickListener {
    public final BpNoteActivity activity;
    /**
     * 0 selects the dialog already owned by the activity; every other value selects the search
     * dialog path.
     */
    public final int mode;

    public BpNoteClickListener(BpNoteActivity bpNoteActivity, int i) {
        this.mode = i;
        this.activity = bpNoteActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        BpNoteActivity bpNoteActivity = this.activity;
        switch (i) {
            case 0:
                bpNoteActivity.dialog.show(bpNoteActivity.getSupportFragmentManager(), null);
                return;
            default:
                int i2 = BpNoteActivity.INIT_MARKER;
                SearchDialog.Companion companion = SearchDialog.COMPANION;
                BpNoteViewModel noteViewModel = bpNoteActivity.viewModel;
                // Stays null when the activity has no view model yet, so the dialog then receives
                // a null array under its argument key.
                String[] strArr = null;
                if (noteViewModel != null) {
                    ArrayList arrayList = new ArrayList();
                    // A null tag list still gives an empty array rather than null, because the
                    // list is created before this check.
                    List pages = (List) noteViewModel.tags.getValue();
                    if (pages != null) {
                        Iterator it = pages.iterator();
                        while (it.hasNext()) {
                            arrayList.add(((Page) it.next()).getName());
                        }
                    }
                    strArr = (String[]) arrayList.toArray(new String[0]);
                }
                companion.getClass();
                SearchDialog searchDialog = new SearchDialog();
                Bundle bundle = new Bundle();
                bundle.putStringArray(CommonUtils.decodeConstant(""), strArr);
                searchDialog.setArguments(bundle);
                // The listener is set directly on the instance rather than through the bundle, so
                // it is not part of the saved arguments.
                searchDialog.listener = new BpNoteActivity$TagListener(bpNoteActivity);
                try {
                    // The double negation keeps the dialog only when it is not yet added; a dialog
                    // created just above is not yet added, so it goes on to be shown.
                    if (!(!searchDialog.isAdded())) {
                        searchDialog = null;
                    }
                    if (searchDialog != null) {
                        searchDialog.show(bpNoteActivity.getSupportFragmentManager(), null);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
