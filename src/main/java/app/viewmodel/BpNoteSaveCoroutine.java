/*
 * Writes the note view model's records in one batch, then upserts each given page, and finally
 * tells the view model that saving finished. create builds a fresh instance holding the same model
 * and page list, and invoke runs that instance's body. The body has no suspension points, so the
 * whole save finishes in a single call.
 */
package app.viewmodel;

import app.base.BaseViewModel;
import app.data.DataManager;
import app.db.dao.NoteDaoImpl;
import app.cache.model.Page;
import app.db.util.CommonUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stores the note view model's records, then inserts or updates every given note page.
 */
@DebugMetadata(c = "com.taldaren.heartratepro.manage.viewmodel.BpNoteViewModel$saveNoteData$1", f = "BpNoteViewModel.kt", l = {}, m = "invokeSuspend")
public final class BpNoteSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

   public final BpNoteViewModel model;
   public final List<Page> notes;

   public BpNoteSaveCoroutine(BpNoteViewModel viewModel, List<Page> list, Continuation<? super BpNoteSaveCoroutine> continuation) {
      super(2, (Continuation) continuation);
      model = viewModel;
      notes = list;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      // Rethrows a failure carried by the resumed value before any database write is made.
      CommonUtils.throwOnFailure(obj);
      ((NoteDaoImpl) DataManager.Companion.getInstance().noteRepository.dao).insertAll(model.records);
      List<Page> list = notes;
      // A null page list skips the page loop, but the records insert and the saved notification
      // still run.
      if (list != null) {
         // Each page costs one lookup by id plus one write.
         for (Page page : list) {
            // Existing pages are updated, new ones inserted.
            if (((NoteDaoImpl) DataManager.Companion.getInstance().noteRepository.dao).findById(page.id) != null) {
               ((NoteDaoImpl) DataManager.Companion.getInstance().noteRepository.dao).update(page);
            } else {
               ((NoteDaoImpl) DataManager.Companion.getInstance().noteRepository.dao).insert(page);
            }
         }
      }
      // Runs last, and only after every write above returned without throwing.
      BaseViewModel.notifySaved(model);

      return Unit.INSTANCE;
   }


   @Override
   public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new BpNoteSaveCoroutine(model, notes, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      return ((BpNoteSaveCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
   }


}
