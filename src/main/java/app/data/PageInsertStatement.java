/*
 * Supplies the insert query for PageDaoImpl and binds the five Page fields in order: id, title,
 * rank, active and sort order, to parameters 1 to 5.
 */
package app.data;

import app.db.sqlite.BindWriter;
import app.cache.model.Page;
import app.db.util.CommonUtils;
import app.db.Database;
import app.db.AdapterBase;

public final class PageInsertStatement extends AdapterBase {
  @Override
  public final String createQuery() {
    return CommonUtils.decodeConstant("trLGpry8ire7j6KwtbS3laq5wLuMwaPdsuLVz6zL3MrPgZbGy8fVjcvazdnGwZnE5tDc3MqUydjUssvIxOrN38yYzMXG08Xozd62y9XOuM/Sy9rDnoHBrbjBprSNjOHW1tTTzpGujY6Wi4+0jaqYq5igig==");
  }

  @Override
  public final void bind(BindWriter statement, Object instance) {
    Page value = (Page) instance;
    int _step = 1;
    statement.bindLong(_step++, value.id);
    int _step_1 = 2;
    String _tmp = value.title;
    // A null title is bound as SQL NULL, which the readers in PageDaoImpl turn back into null.
    if (_tmp == null) {
      statement.bindNull(_step_1++);
    } else {
      statement.bindString(_step_1++, _tmp);
    }
    int _step_2 = 3;
    statement.bindLong(_step_2++, value.rank);
    int _step_3 = 4;
    // active is stored as 1 or 0, which matches the nonzero test used when a Page is read back.
    statement.bindLong(_step_3++, (value.active ? 1L : 0L));
    int _step_4 = 5;
    statement.bindLong(_step_4++, value.sortOrder);
  }

  public PageInsertStatement(Database database) {
    super(database);
  }
}
