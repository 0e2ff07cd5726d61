package app.room.member;

import app.data.RecordGateway;

/** The tags that blood-pressure notes can carry. */
public final class TagRepository {
    public final RecordGateway dao;

    public TagRepository(RecordGateway dao) {
        this.dao = dao;
    }
}
