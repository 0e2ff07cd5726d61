/*
 * Statement adapter used by RecordDao3's two delete methods: bind casts the entity to Record and
 * fills placeholder 1 with its id, the only value bound, so the id alone selects the target row.
 */
package app.data;

import app.db.sqlite.BindWriter;
import app.cache.model.Record;
import app.db.util.CommonUtils;
import app.db.AdapterBase;
import app.db.Database;

public final class DeleteStatement extends AdapterBase {
  public DeleteStatement(Database database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return CommonUtils.decodeConstant("");
  }

  @Override
  public void bind(BindWriter statement, Object entity) {
    final Record value = (Record)entity;
    statement.bindLong(1, value.id);
  }
}
