package app.room.member;

import app.data.RecordDaoContract;

/** The heart-rate readings member under the name the second heart-rate view model copy uses (HeartRateMember). */
public final class MemberRepository extends HeartRateMember {
    public MemberRepository(RecordDaoContract dao) {
        super(dao);
    }
}
