/*
 * When SearchDialog submits a name, appends a Page with that title and id 0 to a copy of the
 * model's tag list and posts the copy. BpNoteActivity's observer then redraws the rows.
 */
package com.taldaren.heartratepro.manage.view.act;

import app.cache.model.Page;
import app.ui.SearchDialog;
import app.viewmodel.BpNoteViewModel;

import java.util.ArrayList;
import java.util.List;

// A new tag name from SearchDialog joins the tag list; the screen's save stores it
public final class BpNoteActivity$TagListener implements SearchDialog.TextListener {
    public final BpNoteActivity activity;

    public BpNoteActivity$TagListener(BpNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubmit(final String name) {
        BpNoteViewModel vm = activity.viewModel;
        if (vm == null) {
            return;
        }
        // A fresh list is built so the LiveData receives a new object rather than a mutated one. A
        // null value starts from an empty list.
        List<Page> pages = vm.tags.getValue() != null ? new ArrayList<>(vm.tags.getValue()) : new ArrayList<>();
        pages.add(new Page(0L, name, 0, false, 0));
        vm.tags.setValue(pages);
    }
}
