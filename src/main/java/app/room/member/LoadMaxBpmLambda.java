package app.room.member;

import kotlin.coroutines.Continuation;

import types.Mode;

/** The highest bpm of the readings of a mode (all readings for Mode.ALL), loaded off the main thread by HeartRateMinBpmLoader's frame (as HeartRateMaxBpmLoader, under the name the second heart-rate view model copy uses). */
public final class LoadMaxBpmLambda extends HeartRateMinBpmLoader {
    public LoadMaxBpmLambda(int mode, HeartRateMember member, Continuation<? super LoadMaxBpmLambda> continuation) {
        super(mode, member, (Continuation) continuation);
    }

    @Override
    protected Object load() {
        return Mode.ALL.code == mode ? member.dao.getMax() : member.dao.getMaxByMode(mode);
    }

    @Override
    protected HeartRateMinBpmLoader copy(Continuation completion) {
        return new LoadMaxBpmLambda(mode, member, completion);
    }
}
