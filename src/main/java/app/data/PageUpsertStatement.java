/*
 * Supplies the query for PageDaoImpl.update and binds a Page to six parameters. Parameters 1 to 5
 * take id, title, rank, active and sort order, in that order, and parameter 6 takes the id again.
 */
package app.data;

import app.db.sqlite.BindWriter;
import app.cache.model.Page;
import app.db.util.CommonUtils;
import app.db.Database;
import app.db.AdapterBase;

public final class PageUpsertStatement extends AdapterBase {
  @Override
  public final String createQuery() {
    return CommonUtils.decodeConstant("wrS3or6tire7j6KwtbS3lcGt3Lrb1caxxefCyoi9rb2PwdfKwoOygaqYzNrCztLEk56Kp5bI3N7T4saCoJWgl8zV36XG08Xozd7IiqWJro3OysfJ1tbX4LrNzsa20tfG4siKpYmugcWup7W6gcvV0MyBno2j");
  }

  @Override
  public final void bind(BindWriter statement, Object obj) {
    Page entry = (Page) obj;
    int _step = 1;
    statement.bindLong(_step++, entry.id);
    int _step_1 = 2;
    String _tmp = entry.title;
    if (_tmp == null) {
      statement.bindNull(_step_1++);
    } else {
      statement.bindString(_step_1++, _tmp);
    }
    int _step_2 = 3;
    statement.bindLong(_step_2++, entry.rank);
    int _step_3 = 4;
    statement.bindLong(_step_3++, (entry.active ? 1L : 0L));
    int _step_4 = 5;
    statement.bindLong(_step_4++, entry.sortOrder);
    int _step_5 = 6;
    // The id is bound a second time because the query uses a separate placeholder for it after the
    // column values. Dropping this line would leave parameter 6 without the id.
    statement.bindLong(_step_5++, entry.id);
  }

  public PageUpsertStatement(Database database) {
    super(database);
  }
}
