/*
 * Supplies the delete query text for deleteAll and binds a Page for deletion.
 */
package app.data;

import app.db.sqlite.BindWriter;
import app.cache.model.Page;
import app.db.util.CommonUtils;
import app.db.Database;
import app.db.AdapterBase;

public final class PageDeleteStatement extends AdapterBase {
  @Override
  public final String createQuery() {
    return CommonUtils.decodeConstant("");
  }

  @Override
  public final void bind(BindWriter statement, Object obj) {
    Page entry = (Page) obj;
    int _step = 1;
    // Only the id is bound, so rows are matched by id alone and the other Page fields play no
    // part.
    statement.bindLong(_step++, entry.id);
  }

  public PageDeleteStatement(Database database) {
    super(database);
  }
}
