package app.room.member;

import kotlin.coroutines.Continuation;

import types.Mode;

/** The average bpm of the readings of a mode (all readings for Mode.ALL), loaded off the main thread by HeartRateMinBpmLoader's frame (as HeartRateAvgBpmLoader, under the name the second heart-rate view model copy uses). */
public final class LoadAvgBpmLambda extends HeartRateMinBpmLoader {
    public LoadAvgBpmLambda(int mode, HeartRateMember member, Continuation<? super LoadAvgBpmLambda> continuation) {
        super(mode, member, (Continuation) continuation);
    }

    @Override
    protected Object load() {
        return Mode.ALL.code == mode ? member.dao.getAverage() : member.dao.getAverageByMode(mode);
    }

    @Override
    protected HeartRateMinBpmLoader copy(Continuation completion) {
        return new LoadAvgBpmLambda(mode, member, completion);
    }
}
