package app.room.member;

import app.data.RecordDaoContract;

/** The heart-rate readings member under the name the second heart-rate view model copy uses (HeartRateMember). */
public final class MemberRepository extends HeartRateMember {
    public MemberRepository(RecordDaoContract dao) {
        super(dao);
    }

    // The names the heart-rate result's period load (UpdateHrDataContinuation2) calls: the count and the readings of a mode.
    public final Object loadMeasurements(int mode, kotlin.coroutines.Continuation<? super Integer> continuation) {
        return loadCount(mode, continuation);
    }

    public final Object loadChartData(int mode, kotlin.coroutines.Continuation<Object> continuation) {
        return loadRecords(mode, continuation);
    }
}
