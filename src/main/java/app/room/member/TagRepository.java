package app.room.member;

import app.data.RecordGateway;

/** The tags that blood-pressure notes can carry. */
public final class TagRepository {
    public final RecordGateway dao;
    public final RecordGateway value;

    public TagRepository(RecordGateway dao) {
        this.dao = dao;
        this.value = dao;
    }
}
