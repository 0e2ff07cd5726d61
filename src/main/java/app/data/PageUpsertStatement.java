package app.data;

import IKETukV.WMzi_2;
import app.cache.model.Page;
import app.db.util.CommonUtils;
import vpk.EM7lEwz_2;
import vpk.XcZs5Z6_2;

public final class PageUpsertStatement extends XcZs5Z6_2 {
  @Override
  public final String QG() {
    return CommonUtils.decodeConstant("wrS3or6tire7j6KwtbS3lcGt3Lrb1caxxefCyoi9rb2PwdfKwoOygaqYzNrCztLEk56Kp5bI3N7T4saCoJWgl8zV36XG08Xozd7IiqWJro3OysfJ1tbX4LrNzsa20tfG4siKpYmugcWup7W6gcvV0MyBno2j");
  }

  @Override
  public final void XcZs5Z6(WMzi_2 statement, Object obj) {
    Page entry = (Page) obj;
    int _step = 1;
    statement.cIwnm36(_step++, entry.id);
    int _step_1 = 2;
    String _tmp = entry.title;
    if (_tmp == null) {
      statement.TEosMw(_step_1++);
    } else {
      statement.dz9(_step_1++, _tmp);
    }
    int _step_2 = 3;
    statement.cIwnm36(_step_2++, entry.rank);
    int _step_3 = 4;
    statement.cIwnm36(_step_3++, (entry.active ? 1L : 0L));
    int _step_4 = 5;
    statement.cIwnm36(_step_4++, entry.sortOrder);
    int _step_5 = 6;
    statement.cIwnm36(_step_5++, entry.id);
  }

  public PageUpsertStatement(EM7lEwz_2 database) {
    super(database);
  }
}
