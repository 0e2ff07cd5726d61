/*
 * Statement adapter behind RecordDao3.update: bind casts the entity to Record and fills six
 * placeholders, the five fields id, sugar, type, group and timestamp, then the id a sixth time.
 */
package app.data;

import app.db.sqlite.BindWriter;
import app.cache.model.Record;
import app.db.util.CommonUtils;
import app.db.AdapterBase;
import app.db.Database;

public final class ReplaceStatement extends AdapterBase {
  public ReplaceStatement(Database database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return CommonUtils.decodeConstant("wrS3or6tire7j6KwtbS3lcGt2NvbxbTiy9TTrsneycmPtLO6gsPexcuMqYygjc3X1NfPvsvU3tTBjqOCoqHB3s3i0bbP1ti8xcqIp4iom8Hgy8XS58W/1dnRwYGqhLKNysvZ1s3Y1dfV0KzZwYupjKuBuLWpxaaKyNPMyY+ejqU=");
  }

  @Override
  public void bind(BindWriter statement, Object entity) {
    // A non-Record entity makes this cast throw before anything is bound.
    final Record value = (Record)entity;
    statement.bindLong(1, value.id);
    statement.bindReal(value.sugar, 2);
    statement.bindLong(3, value.type);
    statement.bindLong(4, value.group);
    statement.bindLong(5, value.timestamp);
    // the id is bound again as the key of the row to replace
    statement.bindLong(6, value.id);
  }
}
