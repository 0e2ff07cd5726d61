package app.room.member;

import kotlin.coroutines.Continuation;

/** HeartRateMinBpmLoader under the name the second heart-rate view model copy uses. */
public final class LoadMinBpmLambda extends HeartRateMinBpmLoader {
    public LoadMinBpmLambda(int mode, HeartRateMember member, Continuation<? super HeartRateMinBpmLoader> continuation) {
        super(mode, member, continuation);
    }
}
