package app.room.member;

import app.data.RecordDaoContract;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import types.Mode;

/** The heart-rate readings as the view models load them: counts and lists per measuring mode, off the main thread. */
public class HeartRateMember {
    public final RecordDaoContract dao;

    public HeartRateMember(RecordDaoContract dao) {
        this.dao = dao;
    }

    /** The number of readings taken in the mode (all readings for Mode.ALL). */
    public final Object loadCount(int mode, Continuation<? super Integer> continuation) {
        Function2<CoroutineScope, Continuation<? super Integer>, Object> block =
                (scope, c) -> Mode.ALL.code == mode ? dao.totalCount() : dao.countByType(mode);
        return BuildersKt.withContext(Dispatchers.getIO(), block, continuation);
    }

    public final Object countOf(int mode, Continuation<? super Integer> continuation) {
        return loadCount(mode, continuation);
    }

    public final Object load(int mode, Continuation<? super Integer> continuation) {
        return loadCount(mode, continuation);
    }

    /** The readings taken in the mode (all readings for Mode.ALL). */
    public final Object loadRecords(int mode, Continuation<Object> continuation) {
        Function2<CoroutineScope, Continuation<Object>, Object> block =
                (scope, c) -> Mode.ALL.code == mode ? dao.getAllRecords() : dao.getRecordsByArg(mode);
        return BuildersKt.withContext(Dispatchers.getIO(), block, continuation);
    }

    public final Object fetchList(int mode, Continuation<Object> continuation) {
        return loadRecords(mode, continuation);
    }
}
