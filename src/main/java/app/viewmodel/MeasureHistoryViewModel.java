/*
 * Holds the measurement history state: the selected record type in selectedRange (seeded from a
 * stored preference), the list adapter, and the items list. loadItems rebuilds items by asking the
 * heart-rate member for a record count per type label, one suspending call at a time. It saves its
 * loop state in a LoadSummaryDataContinuation2 between calls so it can resume mid-loop. pagingData
 * starts null and is filled by MeasureUpdateDataCoroutine.
 */
package app.viewmodel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import app.adapters.ProgressItemAdapter;
import app.cache.model.ReadingRecord;
import base.ActivityLauncher;
import app.model.Category;
import app.model.MeasureItem;
import app.prefs.AppContext;
import app.prefs.Preference;
import app.di.AppComponents;
import app.room.member.HeartRateMember;
import app.util.ResourceReader;

import com.taldaren.heartratepro.manage.R;

import java.util.ArrayList;
import app.db.util.CommonUtils;

public final class MeasureHistoryViewModel extends ActivityLauncher {

    /**
     * Holds one property reference, built in the static initializer.
     */
    public static final kotlin.reflect.KProperty<Object>[] delegates;

    static {
        kotlin.reflect.KProperty[] arrProperty = new kotlin.reflect.KProperty[1];
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(MeasureHistoryViewModel.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0);
        TMn5r.A2_2.KdKdW.getClass();
        arrProperty[0] = reference;
        delegates = arrProperty;
    }

    public androidx.lifecycle.MutableLiveData<String> titleLiveData = new androidx.lifecycle.MutableLiveData<String>();
    /**
     * MeasureItem rows, one per type label, which loadItems clears and refills.
     */
    public ArrayList items = new ArrayList();
    public kotlinx.coroutines.flow.Flow pagingData;
    /**
     * Type index currently selected; MeasureSelectionCollector updates it after a page is
     * submitted.
     */
    public int selectedRange;
    public ProgressItemAdapter adapter;
    public final Preference measureStore;

    public MeasureHistoryViewModel() {
        this.measureStore = app.core.Preference.create(AppContext.instance, CommonUtils.decodeConstant(""), Category.ALL.id);
        kotlin.reflect.KProperty<Object> property = delegates[0];
        Object value = this.measureStore.get();
        // The stored value must be a Number; anything else throws ClassCastException here.
        this.selectedRange = ((Number) value).intValue();
        adapter = new ProgressItemAdapter(this);
    }

    // Rebuilds the item list with the record count of each type; the last type is put first.
    public static final Object loadItems(MeasureHistoryViewModel repository, int position, kotlin.coroutines.Continuation cont) {
        MeasureHistoryViewModel current = repository;
        LoadSummaryDataContinuation2 continuation;
        resume:
        {
            // A continuation of this type with the sign bit set in label means a resume: the bit
            // is cleared and the saved state reused, so 0x80000001 becomes 1.
            if (cont instanceof LoadSummaryDataContinuation2) {
                continuation = (LoadSummaryDataContinuation2) cont;
                int flags = continuation.label;
                if ((flags & 0x80000000) != 0) {
                    continuation.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            // Otherwise this is a fresh call, and a new continuation wraps the caller's.
            continuation = new LoadSummaryDataContinuation2(repository, cont);
        }

        Object summary = continuation.result;
        Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = continuation.label;
        int offset;
        int count;
        int idx;
        int size;
        String label;
        String[] labels;
        String[] values;
        // State 1 means countOf has resumed with summary as its count, so every loop variable is
        // restored from the continuation before the loop body continues.
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(CommonUtils.decodeConstant(""));
            }

            offset = continuation.offset;
            count = continuation.count;
            idx = continuation.index;
            size = continuation.length;
            position = continuation.page;
            label = continuation.title;
            labels = continuation.labels;
            values = continuation.keys;
            current = continuation.repository;
            kotlin.ResultKt.throwOnFailure(summary);
        } else {
            kotlin.ResultKt.throwOnFailure(summary);
            // Clearing happens only on the first entry, never on a resume, so rows added before a
            // suspension are kept.
            if (!repository.items.isEmpty()) {
                repository.items.clear();
            }

            labels = ResourceReader.getStringArray(AppContext.instance, R.array.g);
            count = labels.length;
            idx = 0;
            offset = 0;
            values = labels;
            // An empty label array returns at once, leaving items empty and querying no count.
            if (idx >= count) {
                return kotlin.Unit.INSTANCE;
            }

            label = labels[idx];
            size = offset + 1;
            HeartRateMember member = AppComponents.Provider.getInstance().member;
            // All locals are stored before countOf, because returning the suspension marker drops
            // this frame.
            continuation.repository = current;
            continuation.keys = values;
            continuation.labels = labels;
            continuation.title = label;
            continuation.page = position;
            continuation.length = size;
            continuation.index = idx;
            continuation.count = count;
            continuation.offset = offset;
            continuation.label = 1;
            summary = member.countOf(offset, continuation);
            if (summary == coroutineSuspended) {
                return coroutineSuspended;
            }
        }

        while (true) {
            int total = ((Number) summary).intValue();
            // The last label is inserted at index 0. For labels A, B, C and position 1, the list
            // ends as C, A, B with B marked selected.
            if (offset == values.length - 1) {
                if (offset == position) {
                    current.items.add(0, new MeasureItem(label, offset, total, true));
                } else {
                    current.items.add(0, new MeasureItem(label, offset, total, false));
                }
            } else if (offset == position) {
                current.items.add(new MeasureItem(label, offset, total, true));
            } else {
                current.items.add(new MeasureItem(label, offset, total, false));
            }

            idx = idx + 1;
            // idx and offset advance in step, so the type index passed to countOf always equals
            // the label index.
            if (idx >= count) break;
            label = labels[idx];
            int next = size + 1;
            HeartRateMember member = AppComponents.Provider.getInstance().member;
            continuation.repository = current;
            continuation.keys = values;
            continuation.labels = labels;
            continuation.title = label;
            continuation.page = position;
            continuation.length = next;
            continuation.index = idx;
            continuation.count = count;
            continuation.offset = size;
            continuation.label = 1;
            summary = member.countOf(size, continuation);
            if (summary == coroutineSuspended) {
                return coroutineSuspended;
            }
            // Reached only when countOf returned without suspending; on a resume, offset and size
            // come from the saved fields instead.
            offset = size;
            size = next;
        }

        return kotlin.Unit.INSTANCE;
    }
}
