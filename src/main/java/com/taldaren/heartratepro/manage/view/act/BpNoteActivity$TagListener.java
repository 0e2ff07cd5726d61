package com.taldaren.heartratepro.manage.view.act;

import androidx.lifecycle.ViewModelKt;

import app.cache.model.Page;
import app.di.AppComponents;
import app.ui.SearchDialog;
import app.viewmodel.BpNoteViewModel;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// A new tag name from SearchDialog is stored as a tag (the tag list observes the table)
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
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            AppComponents.Companion.getInstance().tagRepository.dao.insert(new Page(0L, name, 0, false, 0));
            return Unit.INSTANCE;
        });
    }
}
