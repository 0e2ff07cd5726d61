/*
 * Statement adapter behind RecordDao3.insert: createQuery returns the decoded statement text, and
 * bind casts the entity to Record and binds id, sugar, type, group and timestamp in that order, so
 * the text's five placeholders must follow that order. A non-Record entity makes the cast throw
 * before anything is bound.
 */
package app.data;

import app.db.sqlite.BindWriter;
import app.cache.model.Record;
import app.db.util.CommonUtils;
import app.db.AdapterBase;
import app.db.Database;

public final class InsertStatement extends AdapterBase {
  public InsertStatement(Database database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return CommonUtils.decodeConstant("trLGpry8ire7j6KwtbS3laq5wLuMwaPZ0+LFvd3RyduzwuLHwoOdwdTQzJjB1M7a2LfL1N/NyZvB4cfYyMrP1OC10MGNzdbYxNnazrzS3MbOksLG5M/P1eDV0M+2yNOKir6rtL60tI6O0NjhzdTSlKuNgZ2Nn6CWp5anla6K");
  }

  @Override
  public void bind(BindWriter statement, Object entity) {
    final Record value = (Record)entity;
    statement.bindLong(1, value.id);
    statement.bindReal(value.sugar, 2);
    statement.bindLong(3, value.type);
    statement.bindLong(4, value.group);
    statement.bindLong(5, value.timestamp);
  }
}
