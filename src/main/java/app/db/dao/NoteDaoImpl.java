package app.db.dao;

import app.data.RecordGateway;

/** The blood-pressure note tags DAO (PageDaoImpl) under the name the note-save coroutine casts it to. */
public interface NoteDaoImpl extends RecordGateway {
}
